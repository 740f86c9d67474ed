/*
 * Holds one shared InstanceHolder in a volatile static field, visible across threads.
 */
package app.vip.config;

public class InstanceHolder {
    public static volatile InstanceHolder instance;
}
