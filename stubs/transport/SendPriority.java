// Stand-in for Firebase datatransport's Priority: how soon a transport's events are sent, as work/scheduling keys its backend settings.
package transport;

public enum SendPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
