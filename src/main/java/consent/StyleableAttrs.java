/*
 * Collects Android attribute-id arrays and several small factories behind one class that
 * implements five interfaces, so a single stateless instance can serve each role. The main logic
 * builds and updates GDPR vendor-list consent state. A vendor list flows through
 * buildVendorConsent, which sizes bit sets by the highest purpose and vendor ids and fills them
 * through buildBitSet, into a VendorListStateInfo. updateStateInfo takes an earlier state plus a
 * new vendor list and recomputes the vendor bits, with purpose bits kept or merged depending on
 * the old specification version. Everything shared lives in static final fields set up once at
 * class load, so no call order is needed.
 */
package consent;

import android.content.Context;

import com.applovin.sdk.AppLovinSdkUtils;
import com.applovin.sdk.R;
import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData;
import com.google.android.gms.ads.AdSize;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.Set;

import adapter.max.AdSizeProvider;
import app.ads3.BidStrategy;
import consent.util.EasyBitSetImpl;
import builtins.BuiltInsProvider;
import checks.Kotlin;
import components.DependencyContainer;
import components.InstanceFactory;
import consent3.ConsentModule;
import descriptors.ClassInfo;
import app.util.DisplayUtilsKt;
import app.consent.gdpr.GdprConsentState;
import holders.AuxHolder;
import app.config.ConfigSettings;
import mappers.SettingsMapper;
import mapping.BuiltIns;
import names.ClassKey;
import names.MappedClassId;
import names.QualifiedName;
import naming.ClassNames;
import resolve.ReflectionResolver;
import values.ValueProvider;
import app.consent.vendors.StateInfoFactory;
import app.consent.vendors.VendorData;
import app.consent.vendors.VendorIdFilters;
import app.consent.vendors.VendorListData;
import app.consent.vendors.VendorListStateInfo;

/**
 * Has no instance fields, so the separate static instances below behave the same and each can be
 * handed out under a different interface type.
 */
public final class StyleableAttrs implements StateInfoFactory, ObjectConstructor, AdSizeProvider, ValueProvider, InstanceFactory {
    /**
     * Each array lists attribute ids from up to four R classes: android.R, the imported applovin
     * R, the unity3d player R and the bidmachine R. If an array is passed to
     * Context.obtainStyledAttributes, each TypedArray index equals the attribute's position here,
     * so reordering or inserting entries shifts every index after that point.
     */
    public static final int[] appBarStyleable;
    public static final int[] appBarLayoutParamsStyleable;
    public static final int[] progressIndicatorStyleable;
    public static final int[] bottomSheetStyleable;
    public static final int[] chipStyleable;
    public static final int[] circularProgressStyleable;
    public static final int[] clockFaceStyleable;
    public static final int[] clockHandStyleable;
    public static final int[] extendedFabBehaviorStyleable;
    public static final int[] floatingActionButtonStyleable;
    public static final int[] fabBehaviorStyleable;
    public static final int[] foregroundLayoutStyleable;
    public static final int[] insetDrawableStyleable;
    public static final int[] autoCompleteTextViewStyleable;
    public static final int[] materialButtonStyleable;
    public static final int[] buttonToggleGroupStyleable;
    public static final int[] calendarStyleable;
    public static final int[] navigationViewStyleable;
    public static final int[] checkBoxStyleable;
    public static final int[] radioButtonStyleable;
    public static final int[] shapeAppearanceStyleable;
    /**
     * Differs from textAppearanceLineHeightStyleable only in its first entry: letterSpacing here,
     * textAppearance there. Both end with the platform lineHeight and the library lineHeight as
     * two separate ids.
     */
    public static final int[] lineHeightTextAppearanceStyleable;
    public static final int[] textAppearanceLineHeightStyleable;
    public static final int[] toolbarStyleable;
    public static final int[] circleRadiusStyleable;
    public static final int[] overlapTopStyleable;
    public static final int[] shapeableCornerStyleable;
    public static final int[] cardViewStyleable;
    public static final int[] snackbarStyleable;
    public final static int[] themeColorsStyleable;
    public static final int[] textAppearanceStyleable;
    public static final int[] focusedRectStyleable;
    public static final int[] textInputLayoutStyleable;
    public static final int[] materialTextViewStyleable;
    static {
        // All arrays are assigned in this one static block before any static method can run, so
        // the final fields are never seen unset.
        appBarStyleable = new int[]{
                android.R.attr.background, android.R.attr.touchscreenBlocksFocus,
                android.R.attr.keyboardNavigationCluster, R.attr.elevation, com.unity3d.player.R.attr.expanded,
                com.unity3d.player.R.attr.liftOnScroll, com.unity3d.player.R.attr.liftOnScrollColor,
                com.unity3d.player.R.attr.liftOnScrollTargetViewId, com.unity3d.player.R.attr.statusBarForeground
        };
        appBarLayoutParamsStyleable = new int[]{
                com.unity3d.player.R.attr.layout_scrollEffect, com.unity3d.player.R.attr.layout_scrollFlags,
                com.unity3d.player.R.attr.layout_scrollInterpolator
        };
        progressIndicatorStyleable = new int[]{
                android.R.attr.indeterminate, com.unity3d.player.R.attr.hideAnimationBehavior,
                com.unity3d.player.R.attr.indicatorColor, com.unity3d.player.R.attr.minHideDelay,
                com.unity3d.player.R.attr.showAnimationBehavior, com.unity3d.player.R.attr.showDelay,
                com.unity3d.player.R.attr.trackColor, com.unity3d.player.R.attr.trackCornerRadius,
                com.unity3d.player.R.attr.trackThickness
        };
        // Its first five entries match cardViewStyleable's, and both also carry shapeAppearance
        // and shapeAppearanceOverlay. The position of a shared attribute is the same in both
        // arrays only for those first five.
        bottomSheetStyleable = new int[]{
                android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation,
                R.attr.backgroundTint, com.unity3d.player.R.attr.behavior_draggable,
                com.unity3d.player.R.attr.behavior_expandedOffset, com.unity3d.player.R.attr.behavior_fitToContents,
                com.unity3d.player.R.attr.behavior_halfExpandedRatio, com.unity3d.player.R.attr.behavior_hideable,
                com.unity3d.player.R.attr.behavior_peekHeight, com.unity3d.player.R.attr.behavior_saveFlags,
                com.unity3d.player.R.attr.behavior_significantVelocityThreshold,
                com.unity3d.player.R.attr.behavior_skipCollapsed, com.unity3d.player.R.attr.gestureInsetBottomIgnored,
                com.unity3d.player.R.attr.marginLeftSystemWindowInsets,
                com.unity3d.player.R.attr.marginRightSystemWindowInsets,
                com.unity3d.player.R.attr.marginTopSystemWindowInsets,
                com.unity3d.player.R.attr.paddingBottomSystemWindowInsets,
                com.unity3d.player.R.attr.paddingLeftSystemWindowInsets,
                com.unity3d.player.R.attr.paddingRightSystemWindowInsets,
                com.unity3d.player.R.attr.paddingTopSystemWindowInsets, com.unity3d.player.R.attr.shapeAppearance,
                com.unity3d.player.R.attr.shapeAppearanceOverlay, com.unity3d.player.R.attr.shouldRemoveExpandedCorners
        };
        chipStyleable = new int[] {
                android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor,
                android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable,
                com.unity3d.player.R.attr.checkedIcon, com.unity3d.player.R.attr.checkedIconEnabled,
                com.unity3d.player.R.attr.checkedIconTint, com.unity3d.player.R.attr.checkedIconVisible,
                com.unity3d.player.R.attr.chipBackgroundColor, com.unity3d.player.R.attr.chipCornerRadius,
                com.unity3d.player.R.attr.chipEndPadding, com.unity3d.player.R.attr.chipIcon,
                com.unity3d.player.R.attr.chipIconEnabled, com.unity3d.player.R.attr.chipIconSize,
                com.unity3d.player.R.attr.chipIconTint, com.unity3d.player.R.attr.chipIconVisible,
                com.unity3d.player.R.attr.chipMinHeight, com.unity3d.player.R.attr.chipMinTouchTargetSize,
                com.unity3d.player.R.attr.chipStartPadding, com.unity3d.player.R.attr.chipStrokeColor,
                com.unity3d.player.R.attr.chipStrokeWidth, com.unity3d.player.R.attr.chipSurfaceColor, R.attr.closeIcon,
                com.unity3d.player.R.attr.closeIconEnabled, com.unity3d.player.R.attr.closeIconEndPadding,
                com.unity3d.player.R.attr.closeIconSize, com.unity3d.player.R.attr.closeIconStartPadding,
                com.unity3d.player.R.attr.closeIconTint, com.unity3d.player.R.attr.closeIconVisible,
                com.unity3d.player.R.attr.ensureMinTouchTargetSize, com.unity3d.player.R.attr.hideMotionSpec,
                com.unity3d.player.R.attr.iconEndPadding, com.unity3d.player.R.attr.iconStartPadding,
                com.unity3d.player.R.attr.rippleColor, com.unity3d.player.R.attr.shapeAppearance,
                com.unity3d.player.R.attr.shapeAppearanceOverlay, com.unity3d.player.R.attr.showMotionSpec,
                com.unity3d.player.R.attr.textEndPadding, com.unity3d.player.R.attr.textStartPadding
        };
        circularProgressStyleable = new int[] {
                com.unity3d.player.R.attr.indicatorDirectionCircular, com.unity3d.player.R.attr.indicatorInset,
                com.unity3d.player.R.attr.indicatorSize
        };
        clockFaceStyleable = new int[] {
                com.unity3d.player.R.attr.clockFaceBackgroundColor, com.unity3d.player.R.attr.clockNumberTextColor
        };
        clockHandStyleable = new int[] {
                com.unity3d.player.R.attr.clockHandColor, com.unity3d.player.R.attr.materialCircleRadius,
                com.unity3d.player.R.attr.selectorSize
        };
        extendedFabBehaviorStyleable = new int[] {
                com.unity3d.player.R.attr.behavior_autoHide, com.unity3d.player.R.attr.behavior_autoShrink
        };
        floatingActionButtonStyleable = new int[] {
                android.R.attr.enabled, R.attr.backgroundTint, R.attr.backgroundTintMode,
                com.unity3d.player.R.attr.borderWidth, R.attr.elevation, com.unity3d.player.R.attr.ensureMinTouchTargetSize,
                com.unity3d.player.R.attr.fabCustomSize, com.unity3d.player.R.attr.fabSize,
                com.unity3d.player.R.attr.hideMotionSpec, com.unity3d.player.R.attr.hoveredFocusedTranslationZ,
                com.unity3d.player.R.attr.maxImageSize, com.unity3d.player.R.attr.pressedTranslationZ,
                com.unity3d.player.R.attr.rippleColor, com.unity3d.player.R.attr.shapeAppearance,
                com.unity3d.player.R.attr.shapeAppearanceOverlay, com.unity3d.player.R.attr.showMotionSpec,
                com.unity3d.player.R.attr.useCompatPadding
        };
        fabBehaviorStyleable = new int[] {
                com.unity3d.player.R.attr.behavior_autoHide
        };
        foregroundLayoutStyleable = new int[] {
                android.R.attr.foreground, android.R.attr.foregroundGravity,
                com.unity3d.player.R.attr.foregroundInsidePadding
        };
        insetDrawableStyleable = new int[] {
                com.unity3d.player.R.attr.backgroundInsetBottom, com.unity3d.player.R.attr.backgroundInsetEnd,
                com.unity3d.player.R.attr.backgroundInsetStart, com.unity3d.player.R.attr.backgroundInsetTop
        };
        autoCompleteTextViewStyleable = new int[] {
                android.R.attr.inputType, android.R.attr.popupElevation,
                com.unity3d.player.R.attr.simpleItemLayout, com.unity3d.player.R.attr.simpleItemSelectedColor,
                com.unity3d.player.R.attr.simpleItemSelectedRippleColor, com.unity3d.player.R.attr.simpleItems
        };
        // Mixes platform inset attributes with library and unity3d attributes. The first six
        // entries are platform ids, which keeps their positions fixed ahead of the library ones.
        materialButtonStyleable = new int[] {
                android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight,
                android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable, R.attr.backgroundTint,
                R.attr.backgroundTintMode, com.unity3d.player.R.attr.cornerRadius, R.attr.elevation, R.attr.icon,
                com.unity3d.player.R.attr.iconGravity, com.unity3d.player.R.attr.iconPadding,
                com.unity3d.player.R.attr.iconSize, R.attr.iconTint, R.attr.iconTintMode,
                com.unity3d.player.R.attr.rippleColor, com.unity3d.player.R.attr.shapeAppearance,
                com.unity3d.player.R.attr.shapeAppearanceOverlay, com.unity3d.player.R.attr.strokeColor,
                com.unity3d.player.R.attr.strokeWidth, com.unity3d.player.R.attr.toggleCheckedStateOnClick
        };
        buttonToggleGroupStyleable = new int[] {
                android.R.attr.enabled, com.unity3d.player.R.attr.checkedButton,
                com.unity3d.player.R.attr.selectionRequired, com.unity3d.player.R.attr.singleSelection
        };
        calendarStyleable = new int[] {
                android.R.attr.windowFullscreen, com.unity3d.player.R.attr.dayInvalidStyle,
                com.unity3d.player.R.attr.daySelectedStyle, com.unity3d.player.R.attr.dayStyle,
                com.unity3d.player.R.attr.dayTodayStyle, com.unity3d.player.R.attr.nestedScrollable,
                com.unity3d.player.R.attr.rangeFillColor, com.unity3d.player.R.attr.yearSelectedStyle,
                com.unity3d.player.R.attr.yearStyle, com.unity3d.player.R.attr.yearTodayStyle
        };
        navigationViewStyleable = new int[] {
                android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop,
                android.R.attr.insetBottom, com.unity3d.player.R.attr.itemFillColor,
                com.unity3d.player.R.attr.itemShapeAppearance, com.unity3d.player.R.attr.itemShapeAppearanceOverlay,
                com.unity3d.player.R.attr.itemStrokeColor, com.unity3d.player.R.attr.itemStrokeWidth,
                com.unity3d.player.R.attr.itemTextColor
        };
        checkBoxStyleable = new int[] {
                android.R.attr.button, R.attr.buttonCompat, com.unity3d.player.R.attr.buttonIcon,
                com.unity3d.player.R.attr.buttonIconTint, com.unity3d.player.R.attr.buttonIconTintMode, R.attr.buttonTint,
                com.unity3d.player.R.attr.centerIfNoTextEnabled, com.unity3d.player.R.attr.checkedState,
                com.unity3d.player.R.attr.errorAccessibilityLabel, com.unity3d.player.R.attr.errorShown,
                com.unity3d.player.R.attr.useMaterialThemeColors
        };
        radioButtonStyleable = new int[] {
                R.attr.buttonTint, com.unity3d.player.R.attr.useMaterialThemeColors
        };
        shapeAppearanceStyleable = new int[] {
                com.unity3d.player.R.attr.shapeAppearance, com.unity3d.player.R.attr.shapeAppearanceOverlay
        };
        lineHeightTextAppearanceStyleable = new int[] {
                android.R.attr.letterSpacing, android.R.attr.lineHeight, R.attr.lineHeight
        };
        textAppearanceLineHeightStyleable = new int[] {
                android.R.attr.textAppearance, android.R.attr.lineHeight, R.attr.lineHeight
        };
        toolbarStyleable = new int[] {
                com.unity3d.player.R.attr.logoAdjustViewBounds, com.unity3d.player.R.attr.logoScaleType,
                com.unity3d.player.R.attr.navigationIconTint, com.unity3d.player.R.attr.subtitleCentered,
                com.unity3d.player.R.attr.titleCentered
        };
        circleRadiusStyleable = new int[] {
                com.unity3d.player.R.attr.materialCircleRadius
        };
        overlapTopStyleable = new int[] {
                com.unity3d.player.R.attr.behavior_overlapTop
        };
        shapeableCornerStyleable = new int[] {
                com.unity3d.player.R.attr.cornerFamily, com.unity3d.player.R.attr.cornerFamilyBottomLeft,
                com.unity3d.player.R.attr.cornerFamilyBottomRight, com.unity3d.player.R.attr.cornerFamilyTopLeft,
                com.unity3d.player.R.attr.cornerFamilyTopRight, com.unity3d.player.R.attr.cornerSize,
                com.unity3d.player.R.attr.cornerSizeBottomLeft, com.unity3d.player.R.attr.cornerSizeBottomRight,
                com.unity3d.player.R.attr.cornerSizeTopLeft, com.unity3d.player.R.attr.cornerSizeTopRight
        };
        cardViewStyleable = new int[] {
                android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation,
                R.attr.backgroundTint, com.unity3d.player.R.attr.behavior_draggable,
                com.unity3d.player.R.attr.coplanarSiblingViewId, com.unity3d.player.R.attr.shapeAppearance,
                com.unity3d.player.R.attr.shapeAppearanceOverlay
        };
        snackbarStyleable = new int[] {
                android.R.attr.maxWidth, com.unity3d.player.R.attr.actionTextColorAlpha,
                com.unity3d.player.R.attr.animationMode, com.unity3d.player.R.attr.backgroundOverlayColorAlpha,
                R.attr.backgroundTint, R.attr.backgroundTintMode, R.attr.elevation,
                com.unity3d.player.R.attr.maxActionInlineWidth, com.unity3d.player.R.attr.shapeAppearance,
                com.unity3d.player.R.attr.shapeAppearanceOverlay
        };
        themeColorsStyleable = new int[] {
                com.unity3d.player.R.attr.useMaterialThemeColors
        };
        // The only array that uses the bidmachine R class, for fontVariationSettings. Its other
        // entries come from android.R and the imported R.
        textAppearanceStyleable = new int[] {
                android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
                android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
                android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius,
                android.R.attr.fontFamily, android.R.attr.textFontWeight, R.attr.fontFamily,
                io.bidmachine.R.attr.fontVariationSettings, R.attr.textAllCaps, R.attr.textLocale
        };
        focusedRectStyleable = new int[] {
                com.unity3d.player.R.attr.textInputLayoutFocusedRectEnabled
        };
        // The longest array. Its first seven entries are platform ids, and the rest are box,
        // counter, icon, hint, helper, placeholder, prefix and suffix attributes in name order.
        textInputLayoutStyleable = new int[] {
                android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth,
                android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms,
                com.unity3d.player.R.attr.boxBackgroundColor, com.unity3d.player.R.attr.boxBackgroundMode,
                com.unity3d.player.R.attr.boxCollapsedPaddingTop, com.unity3d.player.R.attr.boxCornerRadiusBottomEnd,
                com.unity3d.player.R.attr.boxCornerRadiusBottomStart, com.unity3d.player.R.attr.boxCornerRadiusTopEnd,
                com.unity3d.player.R.attr.boxCornerRadiusTopStart, com.unity3d.player.R.attr.boxStrokeColor,
                com.unity3d.player.R.attr.boxStrokeErrorColor, com.unity3d.player.R.attr.boxStrokeWidth,
                com.unity3d.player.R.attr.boxStrokeWidthFocused, com.unity3d.player.R.attr.counterEnabled,
                com.unity3d.player.R.attr.counterMaxLength, com.unity3d.player.R.attr.counterOverflowTextAppearance,
                com.unity3d.player.R.attr.counterOverflowTextColor, com.unity3d.player.R.attr.counterTextAppearance,
                com.unity3d.player.R.attr.counterTextColor, com.unity3d.player.R.attr.endIconCheckable,
                com.unity3d.player.R.attr.endIconContentDescription, com.unity3d.player.R.attr.endIconDrawable,
                com.unity3d.player.R.attr.endIconMinSize, com.unity3d.player.R.attr.endIconMode,
                com.unity3d.player.R.attr.endIconScaleType, com.unity3d.player.R.attr.endIconTint,
                com.unity3d.player.R.attr.endIconTintMode, com.unity3d.player.R.attr.errorAccessibilityLiveRegion,
                com.unity3d.player.R.attr.errorContentDescription, com.unity3d.player.R.attr.errorEnabled,
                com.unity3d.player.R.attr.errorIconDrawable, com.unity3d.player.R.attr.errorIconTint,
                com.unity3d.player.R.attr.errorIconTintMode, com.unity3d.player.R.attr.errorTextAppearance,
                com.unity3d.player.R.attr.errorTextColor, com.unity3d.player.R.attr.expandedHintEnabled,
                com.unity3d.player.R.attr.helperText, com.unity3d.player.R.attr.helperTextEnabled,
                com.unity3d.player.R.attr.helperTextTextAppearance, com.unity3d.player.R.attr.helperTextTextColor,
                com.unity3d.player.R.attr.hintAnimationEnabled, com.unity3d.player.R.attr.hintEnabled,
                com.unity3d.player.R.attr.hintTextAppearance, com.unity3d.player.R.attr.hintTextColor,
                com.unity3d.player.R.attr.passwordToggleContentDescription,
                com.unity3d.player.R.attr.passwordToggleDrawable, com.unity3d.player.R.attr.passwordToggleEnabled,
                com.unity3d.player.R.attr.passwordToggleTint, com.unity3d.player.R.attr.passwordToggleTintMode,
                com.unity3d.player.R.attr.placeholderText, com.unity3d.player.R.attr.placeholderTextAppearance,
                com.unity3d.player.R.attr.placeholderTextColor, com.unity3d.player.R.attr.prefixText,
                com.unity3d.player.R.attr.prefixTextAppearance, com.unity3d.player.R.attr.prefixTextColor,
                com.unity3d.player.R.attr.shapeAppearance, com.unity3d.player.R.attr.shapeAppearanceOverlay,
                com.unity3d.player.R.attr.startIconCheckable, com.unity3d.player.R.attr.startIconContentDescription,
                com.unity3d.player.R.attr.startIconDrawable, com.unity3d.player.R.attr.startIconMinSize,
                com.unity3d.player.R.attr.startIconScaleType, com.unity3d.player.R.attr.startIconTint,
                com.unity3d.player.R.attr.startIconTintMode, com.unity3d.player.R.attr.suffixText,
                com.unity3d.player.R.attr.suffixTextAppearance, com.unity3d.player.R.attr.suffixTextColor
        };
        materialTextViewStyleable = new int[] {
                android.R.attr.textAppearance, com.unity3d.player.R.attr.enforceMaterialTheme,
                com.unity3d.player.R.attr.enforceTextAppearance
        };
    }

    /**
     * Created eagerly at class load, like factoryInstance and providerInstance, so all three exist
     * before first use and are separate objects.
     */
    public final static StyleableAttrs consentInstance = new StyleableAttrs();
    /**
     * Not final, so it stays null until something assigns it. Callers must not assume it refers to
     * the same object as the final instances.
     */
    public static StyleableAttrs sharedInstance;
    public final static AuxHolder auxHolder = new AuxHolder();

    /**
     * Maps a collection class to its read-only counterpart. The class is turned into a ClassKey,
     * looked up in BuiltIns.readOnlyClasses, and the resulting name is resolved through the
     * resolver for the given class.
     */
    public static ClassInfo toReadOnlyClass(ClassInfo classInfo) {
        ClassKey classKey = ClassNames.classKeyOf(classInfo);
        String packageName = BuiltIns.packageName;
        QualifiedName readOnlyName = BuiltIns.readOnlyClasses.get(classKey);
        // A class with no read-only entry fails fast with an IllegalArgumentException instead of
        // returning null, so callers can rely on a non-null result.
        if (readOnlyName == null) {
            throw new IllegalArgumentException("Given class " + classInfo + " is not a read-only collection");
        }
        return ReflectionResolver.getResolver(classInfo).findClass(readOnlyName);
    }

    public static final SettingsMapper auxFactory = new SettingsMapper();
    public static final StyleableAttrs factoryInstance = new StyleableAttrs();
    public static final StyleableAttrs providerInstance = new StyleableAttrs();

    /**
     * Returns a bit set with positions 1 through size. Nothing is set when allSet is false, even
     * if ids is given.
     */
    public static EasyBitSetImpl buildBitSet(int size, boolean allSet, Set<Integer> ids) {
        // The set is always created at the requested size, so even an empty result has the length
        // that later getLength checks compare vendor ids against.
        EasyBitSetImpl bits = new EasyBitSetImpl(size, 2);
        if (allSet) {
            // With allSet true, a non-null ids set picks exactly which bits are set. For example,
            // size 10 with ids {2, 7} sets only bits 2 and 7.
            if (ids != null) {
                for (int id : ids) {
                    if (id > size) {
                        ConsentModule.INSTANCE.getClass();
                    }
                    bits.setBit(id, true);
                }
            } else {
                // A null ids set means every position, counting from 1 and including size. For
                // example, size 4 sets bits 1, 2, 3 and 4, and size 0 sets nothing.
                for (int i = 1; i <= size; i++) {
                    bits.setBit(i, true);
                }
            }
        }
        return bits;
    }

    /**
     * Builds a fresh consent state straight from a vendor list. The four flags choose whether each
     * bit set is filled or left empty, except the vendor-consent set, which is always filled from
     * one of two id sets.
     */
    public static VendorListStateInfo buildVendorConsent(VendorListData vendorListData, boolean allPurposes,
                                                   boolean allSpecialPurposes, boolean useSupportedVendors, boolean allLegIntVendors) {
        // Both purpose-level sets are sized by the highest purpose id, and both vendor-level sets
        // by the highest vendor id. An id above that maximum therefore has no position.
        int maxPurposeId = VendorIdFilters.maxPurposeId(vendorListData.purposes);
        int maxVendorId = VendorIdFilters.maxVendorId(vendorListData.vendors);

        // Argument order matters: specification version, list version, purposes, special-purpose
        // bits, vendor consents, then legitimate-interest vendors. updateStateInfo passes its
        // legIntPurposes set in the fourth position, and that set is also filled from
        // specialPurposeIds.
        return new VendorListStateInfo(
                vendorListData.specificationVersion,
                vendorListData.version,
                buildBitSet(maxPurposeId, allPurposes, VendorIdFilters.allIds),
                buildBitSet(maxPurposeId, allSpecialPurposes, VendorIdFilters.specialPurposeIds),
                buildBitSet(maxVendorId, true,
                        useSupportedVendors ? VendorIdFilters.vendorIdsWithSupportedPurposes(vendorListData.vendors) : VendorIdFilters.vendorIdsWithSpecialPurposes(vendorListData.vendors)),
                buildBitSet(maxVendorId, allLegIntVendors, VendorIdFilters.vendorIdsWithLegIntPurposes(vendorListData.vendors))
        );
    }

    /**
     * Finds the built-in class mapped to a Java class name through the supplied provider. A name
     * with no mapping returns null rather than throwing.
     */
    public static ClassInfo mapToBuiltInClass(StyleableAttrs attrs, QualifiedName javaClassName, BuiltInsProvider builtInsProvider) {
        // Calling getClass on a null reference throws NullPointerException, so a null attrs fails
        // here before any lookup is done.
        attrs.getClass();
        Kotlin.checkNotNullParameter(builtInsProvider, "builtIns");
        String packageName = BuiltIns.packageName;
        MappedClassId mapping = BuiltIns.getMappedClassId(javaClassName);
        return mapping != null ? builtInsProvider.findClass(mapping.getFqName()) : null;
    }

    /**
     * The all-true path: every purpose id in allIds, every special purpose, each vendor with a
     * supported purpose, and each vendor with a legitimate-interest purpose gets its bit.
     */
    @Override
    public VendorListStateInfo createStateInfo(VendorListData vendorListData) {
        Kotlin.checkNotNullParameter(vendorListData, "vendorListData");
        return buildVendorConsent(vendorListData, true, true, true, true);
    }

    /**
     * The all-false path leaves purposes, special purposes and legitimate-interest vendors empty.
     * The vendor-consent set is still filled, from vendors that have special purposes, because
     * buildVendorConsent always fills that set.
     */
    @Override
    public VendorListStateInfo createStateInfoFromList(VendorListData vendorListData) {
        Kotlin.checkNotNullParameter(vendorListData, "vendorListData");
        return buildVendorConsent(vendorListData, false, false, false, false);
    }

    /**
     * Returns a new, empty ArrayDeque on each call, so callers that fill the result never share
     * state between calls.
     */
    @Override
    public Object construct() {
        return new ArrayDeque();
    }

    /**
     * Sizes an anchored adaptive banner to the full screen width in the current orientation. The
     * width is read in pixels and converted to dp first; for example, 1080 px at a density of
     * 2.625 gives about 411 dp.
     */
    @Override
    public AdSize createAdSize(Context context, BidStrategy logger) {
        Kotlin.checkNotNullParameter(context, "context");
        AdSize bannerSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                context,
                AppLovinSdkUtils.pxToDp(
                        context,
                        DisplayUtilsKt.getScreenWidth(context)
                )
        );
        // Throws if the platform call returns null, so callers always get a non-null AdSize. The
        // string argument only labels the expression in that error.
        Kotlin.checkNotNullExpressionValue(bannerSize, "getCurrentOrientationAnc\u2026t.displayWidth)\n        )");
        return bannerSize;
    }

    /**
     * Turns a billing response code into readable text. Codes -3 through 8 each have a fixed
     * message, and any other value, such as 12 or -4, yields "unknown". For example, 7 gives the
     * already-owned message.
     */
    public static String getBillingResponseMessage(int responseCode) {
        switch (responseCode) {
            case 0: return "Success";
            case -3: return "The request has reached the maximum timeout before Google Play responds";
            case -2: return "Requested feature is not supported by Play Store on the current device";
            case -1: return "Play Store service is not connected now - potentially transient state";
            case 1: return "User pressed back or canceled a dialog";
            case 2: return "Network connection is down";
            case 3: return "Billing API version is not supported for the type requested";
            case 4: return "Requested product is not available for purchase";
            case 5: return "Developer error";
            case 6: return "Fatal error during the API action";
            case 7: return "Failure to purchase since item is already owned";
            case 8: return "Failure to consume since item is not owned";
            default: return "unknown";
        }
    }

    /**
     * Rebuilds consent state for a new vendor list from an earlier state. A vendor keeps consent
     * only if it still qualifies and had consent before. oldStateInfo is dereferenced without a
     * check, so a null value throws NullPointerException on the next line.
     */
    @Override
    public VendorListStateInfo updateStateInfo(final GdprConsentState consentState,
                                               final VendorListStateInfo oldStateInfo,
                                               final VendorListData vendorListData) {
        Kotlin.checkNotNullParameter(consentState, "state");
        Kotlin.checkNotNullParameter(vendorListData, "newVendorListData");
        VendorListStateInfo info;
        // Specification version 3 keeps the old purpose bit sets unchanged. Any other version
        // rebuilds the purpose sets from consentState in the else branch.
        if (oldStateInfo.specificationVersion == 3) {
            // Both id sets come from the new vendor list, so a vendor that has dropped all
            // supported purposes loses consent even if its old bit was set.
            Set<Integer> vendorsSupported = VendorIdFilters.vendorIdsWithSupportedPurposes(vendorListData.vendors);
            Set<Integer> vendorsLegitInt = VendorIdFilters.vendorIdsWithLegIntPurposes(vendorListData.vendors);

            final int maxVendorId = VendorIdFilters.maxVendorId(vendorListData.vendors);
            // Both vendor sets start empty and sized to the new list's highest vendor id. Any
            // vendor the loop skips keeps a false bit.
            final EasyBitSetImpl vendors = buildBitSet(maxVendorId, false, null);
            final EasyBitSetImpl vendorsLegInt = buildBitSet(maxVendorId, false, null);

            // A rejected consent leaves every vendor bit cleared
            if (consentState != GdprConsentState.REJECTED) {
                for (VendorData vendorData : vendorListData.vendors) {
                    // Only ids within the old vendor set's length are read from it. For example,
                    // with an old length of 300, a new vendor 310 is skipped and its bits stay
                    // false in both new sets.
                    if (vendorData.id <= oldStateInfo.vendors.getLength()) {
                        boolean vendorConsent = vendorsSupported.contains(vendorData.id);
                        if (vendorConsent) {
                            boolean oldVendorConsent = oldStateInfo.vendors.get(vendorData.id);
                            if (oldVendorConsent) {
                                boolean hasPurposes = false;
                                for (PurposeData purposeData : vendorData.purposes) {
                                    // Checks the old purpose bits. Consent survives if at least
                                    // one of the vendor's purposes is still granted; for example,
                                    // purposes {2, 5} with bit 2 clear and bit 5 set keep consent.
                                    if (oldStateInfo.purposes.get(purposeData.id)) {
                                        hasPurposes = true;
                                        break;
                                    }
                                }
                                if (!hasPurposes) {
                                    // A vendor with no granted purpose still keeps consent when
                                    // the new list counts it among vendors with special purposes.
                                    if (!VendorIdFilters.vendorIdsWithSpecialPurposes(
                                            vendorListData.vendors).contains(vendorData.id)) {
                                        vendorConsent = false;
                                    }
                                }
                                // Writes the surviving value. Every reachable path in this loop
                                // sets the vendor bit explicitly, so the outcome does not depend
                                // on the initial empty state.
                                vendors.setBit(vendorData.id, vendorConsent);
                            } else {
                                vendorConsent = false;
                                vendors.setBit(vendorData.id, vendorConsent);
                            }
                        } else {
                            vendorConsent = false;
                            vendors.setBit(vendorData.id, vendorConsent);
                        }

                        // Legitimate-interest status needs both membership in the new list's
                        // legitimate-interest vendors and a set bit in the old legIntVendors set.
                        // Either one missing clears the bit below.
                        boolean vendorHasLegIntConsent = vendorsLegitInt.contains(vendorData.id) &&
                                oldStateInfo.legIntVendors.get(vendorData.id);
                        if (vendorHasLegIntConsent) {
                            boolean oldLegIntConsent = false;
                            // The vendor also needs at least one of its legitimate-interest
                            // purposes to be set in the old legIntPurposes set; otherwise its bit
                            // is written false.
                            for (PurposeData purposeData : vendorData.legIntPurposes) {
                                if (oldStateInfo.legIntPurposes.get(purposeData.id)) {
                                    oldLegIntConsent = true;
                                    break;
                                }
                            }
                            if (oldLegIntConsent) {
                                vendorsLegInt.setBit(vendorData.id, true);
                            } else {
                                vendorsLegInt.setBit(vendorData.id, false);
                            }
                        } else {
                            vendorsLegInt.setBit(vendorData.id, false);
                        }
                    }
                }
            }
            ConsentModule.INSTANCE.getClass();
            // The list version comes from the new vendor list, while the specification version is
            // carried over from the old state.
            int version = vendorListData.version;
            int specVersion = oldStateInfo.specificationVersion;
            // The old purpose and legitimate-interest purpose sets are passed on as they are, next
            // to the two rebuilt vendor sets.
            info = VendorListStateInfo.create(
                    specVersion,
                    version,
                    oldStateInfo.purposes,
                    oldStateInfo.legIntPurposes,
                    vendors,
                    vendorsLegInt
            );
        } else {
            Set<Integer> vendorsSupported = VendorIdFilters.vendorIdsWithSupportedPurposes(vendorListData.vendors);
            Set<Integer> vendorsLegitInt = VendorIdFilters.vendorIdsWithLegIntPurposes(vendorListData.vendors);

            final int maxVendorId = VendorIdFilters.maxVendorId(vendorListData.vendors);
            EasyBitSetImpl vendor = buildBitSet(maxVendorId, false, null);
            EasyBitSetImpl vendorLegInt = buildBitSet(maxVendorId, false, null);
            // The purpose sets are rebuilt at the new list's highest purpose id, so purposes added
            // to the list get positions while their bits start clear.
            int maxPurposeId = VendorIdFilters.maxPurposeId(vendorListData.purposes);
            final EasyBitSetImpl purposes = buildBitSet(maxPurposeId, false, null);
            final EasyBitSetImpl legIntPurposes = buildBitSet(maxPurposeId, false, null);

            // Only ACCEPTED forces purpose bits on. Any other state, including REJECTED, keeps
            // whatever the old state had for each id.
            boolean isAccepted = consentState == GdprConsentState.ACCEPTED;

            for (int purposeId : VendorIdFilters.allIds) {
                // Each id in allIds is set if consent was accepted or the old bit was set. For
                // example, with a state other than ACCEPTED and an old bit 3 set, bit 3 stays set.
                purposes.setBit(purposeId, isAccepted || oldStateInfo.purposes.get(purposeId));
            }
            for (int legIntPurposeId : VendorIdFilters.specialPurposeIds) {
                // legIntPurposes is filled only for ids in specialPurposeIds, using the same
                // accepted-or-old rule. Every other purpose id in this set stays clear.
                legIntPurposes.setBit(legIntPurposeId, isAccepted || oldStateInfo.legIntPurposes.get(legIntPurposeId));
            }

            // A rejected consent leaves every vendor bit cleared
            if (consentState != GdprConsentState.REJECTED) {
                // Same vendor rules as the version-3 branch, except that purpose checks read the
                // newly built sets rather than the old ones. Consent granted just now through
                // ACCEPTED can therefore keep a vendor's consent.
                for (VendorData vendorData : vendorListData.vendors) {
                    if (vendorData.id <= oldStateInfo.vendors.getLength()) {
                        boolean vendorConsent = vendorsSupported.contains(vendorData.id);
                        if (vendorConsent) {
                            boolean oldVendorConsent = oldStateInfo.vendors.get(vendorData.id);
                            if (oldVendorConsent) {
                                boolean hasPurposes = false;
                                for (PurposeData purposeData : vendorData.purposes) {
                                    // Reads the rebuilt purposes. A vendor with previous consent
                                    // survives if any of its purposes was just accepted or was
                                    // already granted.
                                    if (purposes.get(purposeData.id)) {
                                        hasPurposes = true;
                                        break;
                                    }
                                }
                                if (!hasPurposes) {
                                    if (!VendorIdFilters.vendorIdsWithSpecialPurposes(
                                            vendorListData.vendors).contains(vendorData.id)) {
                                        vendorConsent = false;
                                    }
                                }
                                vendor.setBit(vendorData.id, vendorConsent);
                            } else {
                                vendorConsent = false;
                                vendor.setBit(vendorData.id, vendorConsent);
                            }
                        } else {
                            vendorConsent = false;
                            vendor.setBit(vendorData.id, vendorConsent);
                        }

                        boolean vendorHasLegIntConsent = vendorsLegitInt.contains(vendorData.id) &&
                                oldStateInfo.legIntVendors.get(vendorData.id);
                        if (vendorHasLegIntConsent) {
                            boolean oldLegIntConsent = false;
                            for (PurposeData purposeData : vendorData.legIntPurposes) {
                                // Reads the rebuilt legIntPurposes, whose bits exist only for ids
                                // in specialPurposeIds. A vendor needs a match there to keep its
                                // legitimate-interest bit.
                                if (legIntPurposes.get(purposeData.id)) {
                                    oldLegIntConsent = true;
                                    break;
                                }
                            }
                            if (oldLegIntConsent) {
                                vendorLegInt.setBit(vendorData.id, true);
                            } else {
                                vendorLegInt.setBit(vendorData.id, false);
                            }
                        } else {
                            vendorLegInt.setBit(vendorData.id, false);
                        }
                    }
                }
            }
            ConsentModule.INSTANCE.getClass();
            Objects.toString(oldStateInfo.purposes);
            purposes.toString();
            Objects.toString(oldStateInfo.legIntPurposes);
            legIntPurposes.toString();

            int version = vendorListData.version;
            // Unlike the version-3 branch, both the list version and the specification version
            // come from the new vendor list here.
            int specVersion = vendorListData.specificationVersion;
            // Carries the rebuilt purpose sets forward, so a later call on this result sees the
            // merged purposes as its old state.
            info = VendorListStateInfo.create(
                    specVersion,
                    version,
                    purposes,
                    legIntPurposes,
                    vendor,
                    vendorLegInt
            );
        }
        return info;
    }

    /**
     * Returns a new ConfigSettings on each call, with no shared instance between callers.
     */
    @Override
    public Object createIoInstance() {
        return new ConfigSettings();
    }

    /**
     * Delegates straight to the registrar's component lambda and passes the dependency container
     * through unchanged, so the object built depends on what that container provides.
     */
    @Override
    public Object createInstance(final DependencyContainer container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }
}
