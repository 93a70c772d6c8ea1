package app.legacy;

/**
 * Declares no members, so all behaviour comes from jn.c_2.
 */
@Deprecated
public final class LegacyTransformationBehavior extends jn.c_2 {
}
