package com.talnedor.auto.model.object.module.section;

public class SectionModule {
}
