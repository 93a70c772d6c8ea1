package app.legacy;

/**
 * Declares no members, so all behaviour comes from kn.a_2.
 */
@Deprecated
public final class LegacyExpandableBehavior extends kn.a_2 {
}
