package com.fensatia.sdk.internal;

import java.util.Collection;
import java.util.List;

public interface Registry {

  List<String> keys();

  ServiceAccount find(String service);

  void add(ServiceAccount account);

  /**
   * Takes an id, whereas find takes a service name.
   */
  void remove(String id);

  Collection<ServiceAccount> values();

}
