// Stand-in for an ad SDK's internal network-state listener, as app/dispatch hands it on (no member of it is called there).
package netstate;

public interface StateListener {
}
