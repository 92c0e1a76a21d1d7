/*
 * Wraps a v2_2 measurement object behind named methods. Each instance method makes exactly one
 * call on the wrapped object and returns that call's result unchanged, adding no checks, caching
 * or state of its own. The static create factory builds the wrapper from the application context
 * and identifiers by calling v2_2.t and then q on the result, so callers never handle v2_2
 * directly.
 */
package analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.v2_2;

import java.util.List;
import java.util.Map;

public class AnalyticsClient {
  /**
   * The only collaborator, set in the constructor; it is final, so an instance stays bound to one
   * measurement object for its whole lifetime.
   */
  private final v2_2 measurement;

  public AnalyticsClient(v2_2 measurement) {
    this.measurement = measurement;
  }

  public static AnalyticsClient create(
      Context context, String appId, String apiKey, String analyticsOriginName, Bundle params) {
    return v2_2.t(context, appId, apiKey, analyticsOriginName, params).q();
  }

  public void setUserId(String id) {
    measurement.G(id);
  }

  public void logEvent(
      String origin, String name, Bundle params) {
    measurement.H(origin, name, params);
  }

  public void clearConditionalUserProperty(String name) {
    measurement.I(name);
  }

  public long generateEventId() {
    return measurement.o();
  }

  public String getAppInstanceId() {
    return measurement.v();
  }

  public String getCurrentScreenName() {
    return measurement.x();
  }

  public List<Bundle> getConditionalUserProperties(String origin, String name) {
    return measurement.B(origin, name);
  }

  public String getGmpAppId() {
    return measurement.y();
  }

  public String getCurrentScreenClass() {
    return measurement.z();
  }

  public String getAppId() {
    return measurement.A();
  }

  public int getMaxUserProperties(String origin) {
    return measurement.n(origin);
  }

  public Map<String, Object> getUserProperties(
      String origin, String name, boolean getDefaultEventParameters) {
    return measurement.C(origin, name, getDefaultEventParameters);
  }

  public void setConditionalUserProperty(
      String origin, String name, Bundle params) {
    measurement.K(origin, name, params);
  }

  /**
   * Uses the same p call as getDefaultEventParameters below, with false here and true there as the
   * flag; this setter throws away the Bundle that p returns.
   */
  public void setDefaultEventParameters(Bundle parameters) {
    measurement.p(parameters, false);
  }

  public Bundle getDefaultEventParameters(Bundle params) {
    return measurement.p(params, true);
  }

  public void onActivityCreated(Bundle savedInstanceState) {
    measurement.b(savedInstanceState);
  }

  public void onActivityStarted(Bundle savedInstanceState) {
    measurement.c(savedInstanceState);
  }

  public void setCurrentScreen(
      Activity activity, String screenName, String screenClass) {
    measurement.d(activity, screenName, screenClass);
  }

  public void setUserProperty(String origin, String name, Object value) {
    // The fourth argument is always true, so callers cannot pass a different value for it through
    // this wrapper.
    measurement.f(origin, name, value, true);
  }

  public final void setMeasurementEnabled(boolean enabled) {
    measurement.e(enabled);
  }
}
