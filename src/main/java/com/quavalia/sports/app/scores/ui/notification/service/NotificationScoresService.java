/*
 * Uses the inherited notification service behaviour unchanged for this app.
 */
package com.quavalia.sports.app.scores.ui.notification.service;

import app.notification.service.NotificationService;

public final class NotificationScoresService extends NotificationService {

}
