package com.talnedor.auto.model.analytics;

public class NotificationsBlockStateReceiver {
}
