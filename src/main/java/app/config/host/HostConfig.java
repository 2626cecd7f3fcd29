/*
 * Host names of the app's web pages, used until the start-up configuration names others.
 */
package app.config.host;

public class HostConfig {
    public static final String WEB_HOST = "www.app.example";
}
