package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The views of one IAB vendor row (eb_consent_iab_partner_item), in the order of their ids.
 */
public final class IabPartnerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView chevron;
    @NonNull
    public final LinearLayout consentPurposes;
    @NonNull
    public final TextView consentPurposesLabel;
    @NonNull
    public final TextView dataCategoriesLabel;
    @NonNull
    public final TextView dataCategoriesPurposes;
    @NonNull
    public final LinearLayout dropdownContent;
    @NonNull
    public final TextView features;
    @NonNull
    public final TextView featuresLabel;
    @NonNull
    public final TextView legIntPolicyLink;
    @NonNull
    public final TextView legIntPurposes;
    @NonNull
    public final TextView legIntPurposesLabel;
    @NonNull
    public final SwitchMaterial legIntSwitch;
    @NonNull
    public final FrameLayout legIntSwitchLayout;
    @NonNull
    public final SwitchMaterial mainSwitch;
    @NonNull
    public final TextView privacyPolicyLink;
    @NonNull
    public final TextView specialPurposes;
    @NonNull
    public final TextView specialPurposesLabel;
    @NonNull
    public final TextView storageInfoDuration;
    @NonNull
    public final TextView storageInfoLabel;
    @NonNull
    public final TextView storageInfoMessage;
    @NonNull
    public final TextView title;

    public IabPartnerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView chevron,
            @NonNull LinearLayout consentPurposes,
            @NonNull TextView consentPurposesLabel,
            @NonNull TextView dataCategoriesLabel,
            @NonNull TextView dataCategoriesPurposes,
            @NonNull LinearLayout dropdownContent,
            @NonNull TextView features,
            @NonNull TextView featuresLabel,
            @NonNull TextView legIntPolicyLink,
            @NonNull TextView legIntPurposes,
            @NonNull TextView legIntPurposesLabel,
            @NonNull SwitchMaterial legIntSwitch,
            @NonNull FrameLayout legIntSwitchLayout,
            @NonNull SwitchMaterial mainSwitch,
            @NonNull TextView privacyPolicyLink,
            @NonNull TextView specialPurposes,
            @NonNull TextView specialPurposesLabel,
            @NonNull TextView storageInfoDuration,
            @NonNull TextView storageInfoLabel,
            @NonNull TextView storageInfoMessage,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.consentPurposes = consentPurposes;
        this.consentPurposesLabel = consentPurposesLabel;
        this.dataCategoriesLabel = dataCategoriesLabel;
        this.dataCategoriesPurposes = dataCategoriesPurposes;
        this.dropdownContent = dropdownContent;
        this.features = features;
        this.featuresLabel = featuresLabel;
        this.legIntPolicyLink = legIntPolicyLink;
        this.legIntPurposes = legIntPurposes;
        this.legIntPurposesLabel = legIntPurposesLabel;
        this.legIntSwitch = legIntSwitch;
        this.legIntSwitchLayout = legIntSwitchLayout;
        this.mainSwitch = mainSwitch;
        this.privacyPolicyLink = privacyPolicyLink;
        this.specialPurposes = specialPurposes;
        this.specialPurposesLabel = specialPurposesLabel;
        this.storageInfoDuration = storageInfoDuration;
        this.storageInfoLabel = storageInfoLabel;
        this.storageInfoMessage = storageInfoMessage;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
