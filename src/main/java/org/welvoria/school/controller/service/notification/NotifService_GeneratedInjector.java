package org.welvoria.school.controller.service.notification;

/**
 * The service component implements this to inject NotifService when the service is created.
 */
public interface NotifService_GeneratedInjector {
  void injectNotifService(NotifService notifService);
}
