package config;

/**
 * Where the SDK's analytics events go: the environment's event hub, its token address and the
 * hub's name, key and policy for mobile clients.
 */
public class EventHubConfig {

    public final String environment;
    public final String url;
    public final String tokenUrl;
    public final String name;
    public final String key;
    public final String policy;

    public EventHubConfig(String environment, String url, String tokenUrl, String name, String key, String policy) {
        this.environment = environment;
        this.url = url;
        this.tokenUrl = tokenUrl;
        this.name = name;
        this.key = key;
        this.policy = policy;
    }

    public String getEventsUrl() {
        // Example: url "base" and name "hub" give "base/hub/messages"; a url ending in "/" would
        // give a double slash.
        return url + "/" + name + "/messages";
    }
}
