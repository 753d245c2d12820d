package rum;

/** Version of the mobile agent. */
public final class SdkVersion {

  public static String getVersion() {
    // The version is fixed in code, so it has to be edited by hand for each release.
    return "8.295.1.1006";
  }

}
