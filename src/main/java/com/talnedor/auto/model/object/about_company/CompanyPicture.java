package com.talnedor.auto.model.object.about_company;

public class CompanyPicture {
}
