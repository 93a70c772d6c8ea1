package app.legacy;

/**
 * Declares no members, so all behaviour comes from FabTransformationScrimBehavior.
 */
@Deprecated
public final class LegacyExpandableBehavior extends com.google.android.material.transformation.FabTransformationScrimBehavior {
}
