package c.f.b.a.a;

import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in (see i): an ad request, with its test devices and the extras for each ad network.
 */
public final class d_2 {
  public final Data a;

  d_2(Data a) {
    this.a = a;
  }

  public static final class Data {
    public final Set<String> testDevices = new HashSet<>();
    public final Map<Class<?>, Bundle> extras = new HashMap<>();

    public void a(String testDevice) {
      testDevices.add(testDevice);
    }
  }

  public static final class a_2 {
    public final Data a = new Data();

    public a_2 a(Class<?> adapter, Bundle extras) {
      a.extras.put(adapter, extras);
      return this;
    }

    public d_2 a() {
      return new d_2(a);
    }
  }
}
