// Stand-in for Zendesk's anonymous user identity.
package zendesk.core;

public final class AnonymousIdentity implements Identity {
}
