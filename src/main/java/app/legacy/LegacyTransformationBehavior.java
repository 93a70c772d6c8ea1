package app.legacy;

/**
 * Declares no members, so all behaviour comes from FabTransformationSheetBehavior.
 */
@Deprecated
public final class LegacyTransformationBehavior extends com.google.android.material.transformation.FabTransformationSheetBehavior {
}
