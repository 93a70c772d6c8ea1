/*
 * Fills a RecyclerView list of consent partners from the item list that ConsentAdapter holds.
 * onCreateViewHolder turns a view type number into one of nine holder classes. onBindViewHolder
 * then picks a branch by holder class and casts the item at the same position to the matching data
 * type. Each holder finds its views once, when it is created, through requireChild and keeps them
 * in a binding object, so a layout that lacks an id fails at creation rather than at binding.
 * Binding copies item data into views and attaches listeners built around the shared
 * PartnersViewModel; the expandable rows end by passing their item to the inherited bind method.
 */
package app.consent.partners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBindings
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.binding.DetailBinding
import app.binding.ExpandableBinding
import app.binding.IabPartnerBinding
import app.binding.SpaceBinding
import app.binding.SwitchDetailBinding
import app.binding.SwitchRowBinding
import app.binding.SwitchTextBinding
import app.binding.TextValueBinding
import app.binding.TripleTextBinding
import span.LinkMovement
import span.LinkTextBuilder
import consent.adprefs.cache.ConsentAdapter
import consent.adprefs.cache.ExpandableViewHolder
import consent.adprefs.cache.ExpandableItem

import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData
import com.google.android.material.switchmaterial.SwitchMaterial
import com.unity3d.player.R

/**
 * Holds no row state of its own: everything shown comes from the item at the bound position, and
 * every listener it creates receives viewModel so user actions go back through it.
 */
internal class PartnersAdapter(val viewModel: PartnersViewModel) : ConsentAdapter() {

    /**
     * The numbers 1 to 9 must agree with the view type reported for each row, because
     * onBindViewHolder casts the item by holder class. For example, type 8 creates a
     * GapViewHolder, whose branch expects a GapData at that position. Any other number throws
     * NoWhenBranchMatchedException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> SelectAllViewHolder(parent)
        2 -> IabHeaderViewHolder(parent)
        3 -> IabPartnerViewHolder(parent)
        4 -> OtherHeaderViewHolder(parent)
        5 -> OtherPartnerViewHolder(parent)
        6 -> AnalyticsHeaderViewHolder(parent)
        7 -> AnalyticsPartnerViewHolder(parent)
        8 -> GapViewHolder(parent)
        9 -> AgapPartnerViewHolder(parent)
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Each branch casts currentList[position] to the data type paired with its holder; if they
     * disagree, the cast throws ClassCastException. Views are recycled between rows, so a branch
     * must set or reset every view state it depends on.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SelectAllViewHolder -> {
                // A select-all row expects a PartnerHeaderData item.
                val partnerHeaderData = currentList[position] as PartnerHeaderData
                holder.binding.label.setText(partnerHeaderData.checkboxTitleId)
                with(holder.binding.toggle) {
                    // The old listener is removed before isChecked is set, because setting the
                    // checked state of a recycled switch would otherwise fire the listener of
                    // whatever row it showed before.
                    setOnCheckedChangeListener(null)
                    // A null selection state is shown as unchecked.
                    isChecked = partnerHeaderData.isSelected ?: false
                    setOnCheckedChangeListener(HeaderCheckListener(viewModel, partnerHeaderData, 0))
                }
            }
            is IabHeaderViewHolder -> {
                // Its description goes through LinkTextBuilder with OpenTcfUrlLambda, so link
                // clicks reach the view model; LinkMovement is set so those spans receive taps at
                // all.
                val iabPartnerHeaderData = currentList[position] as IabPartnerHeaderData
                holder.binding.value.setText(iabPartnerHeaderData.titleId)
                with(holder.binding.title) {
                    movementMethod = LinkMovement.getInstance()
                    text = LinkTextBuilder(context.getText(iabPartnerHeaderData.descriptionId), OpenTcfUrlLambda(viewModel))
                }
                // The subtitle view acts as a tappable element that is routed through
                // ConsentClickListener to the view model.
                holder.binding.subtitle.setOnClickListener(ConsentClickListener(viewModel, 0))
            }
            is IabPartnerViewHolder -> {
                // An IAB partner row: a header with a name and an optional main switch, plus a
                // dropdown whose many sections are filled only while the item is expanded.
                val iabPartnerData: IabPartnerData = currentList[position] as IabPartnerData
                with(holder.binding) {
                    title.text = iabPartnerData.vendorData.name

                    // When the item is not main-selectable the switch is hidden. When it is
                    // selectable but not enabled, the switch is shown, disabled and left with no
                    // listener, since the listener was cleared just before.
                    if (iabPartnerData.isMainSelectable) {
                        mainSwitch.visibility = View.VISIBLE
                        mainSwitch.isEnabled = iabPartnerData.isMainEnabled
                        mainSwitch.setOnCheckedChangeListener(null)
                        mainSwitch.isChecked = iabPartnerData.isSelected
                        if (iabPartnerData.isMainEnabled) {
                            mainSwitch.setOnCheckedChangeListener(
                                ItemCheckListener(iabPartnerData, viewModel)
                            )
                        }
                    } else {
                        mainSwitch.visibility = View.GONE
                    }

                    // Collapsed rows skip all of the detail binding below; the dropdown views keep
                    // whatever they last held until the row is expanded and bound again.
                    if (iabPartnerData.isExpanded) {
                        val vendorData = iabPartnerData.vendorData

                        // Opens the vendor's policyUrl with the privacy policy string as its
                        // title; the string is read from the clicked view's context at click time.
                        privacyPolicyLink.setOnClickListener {
                            viewModel.openLinkWithTitle(it.context.getString(R.string.eb_consent_privacy_policy), vendorData.policyUrl)
                        }

                        // The consent purposes get one inflated item view each instead of a single
                        // bulleted text, so each purpose can show its own on or off state.
                        if (vendorData.purposes.isNotEmpty()) {
                            // Clears item views left from an earlier bind of this recycled row;
                            // without this, rebinding would append duplicate purpose entries.
                            consentPurposes.removeAllViews()
                            consentPurposesLabel.visibility = View.VISIBLE
                            consentPurposes.visibility = View.VISIBLE
                            vendorData.purposes.forEach { purposeData: PurposeData ->
                                val item = holder.inflater.inflate(R.layout.eb_consent_partners_iab_partner_purpose_item, consentPurposes, false)
                                val consent_stateText: TextView = item.requireChild(R.id.consent_state)
                                val titleText: TextView = item.requireChild(R.id.title)

                                // The root of the purpose item layout must be a LinearLayout, or
                                // this cast throws ClassCastException.
                                val root = item as LinearLayout

                                titleText.text = "• ${purposeData.name}"

                                // The consent state is read by purpose id, not by list position.
                                // For example, a purpose with id 3 shows eb_consent_tcf_2_2_on
                                // when purposesConsent[3] is true, and the off text otherwise.
                                consent_stateText.setText(
                                    if (iabPartnerData.purposesConsent[purposeData.id]) R.string.eb_consent_tcf_2_2_on
                                    else R.string.eb_consent_tcf_2_2_off
                                )

                                consentPurposes.addView(root)
                            }
                        } else {
                            consentPurposesLabel.visibility = View.GONE
                            consentPurposes.visibility = View.GONE
                        }
                        // Special purposes and features are shown as plain bullet lists, and each
                        // one's label hides with it when its list is empty.
                        IabPartnerViewHolder.bindPurposes(vendorData.specialPurposes, specialPurposesLabel, specialPurposes)
                        IabPartnerViewHolder.bindPurposes(vendorData.features, featuresLabel, features)

                        // The legitimate interest switch and its policy link appear when either
                        // the legitimate interest list or the flexible purpose list has entries;
                        // this matches the list bound after this block.
                        if (vendorData.legIntPurposes.isNotEmpty() || vendorData.flexiblePurposes.isNotEmpty()) {
                            legIntSwitchLayout.visibility = View.VISIBLE
                            legIntPolicyLink.visibility = View.VISIBLE

                            legIntSwitch.setOnCheckedChangeListener(null)
                            legIntSwitch.isChecked = iabPartnerData.isLegIntSelected
                            // The listener is attached again after isChecked is set, so only user
                            // flips reach PartnerCheckListener.
                            legIntSwitch.setOnCheckedChangeListener(PartnerCheckListener(iabPartnerData, viewModel))

                            legIntPolicyLink.setOnClickListener {
                                viewModel.openLinkWithTitle(it.context.getString(R.string.eb_consent_ads_pref_legitimate_interest), vendorData.legIntClaimUrl)
                            }
                        } else {
                            legIntSwitchLayout.visibility = View.GONE
                            legIntPolicyLink.visibility = View.GONE
                        }
                        // Falls back to flexible purposes when there are no legitimate interest
                        // purposes. For example, legIntPurposes empty and flexiblePurposes [A, B]
                        // shows "• A" and "• B" on two lines; when both are empty, the section
                        // hides.
                        IabPartnerViewHolder.bindPurposes(vendorData.legIntPurposes.ifEmpty { vendorData.flexiblePurposes }, legIntPurposesLabel, legIntPurposes)

                        // Same show-or-hide rule as bindPurposes, applied to data categories: one
                        // bullet per line, and the label and text hide together when there are
                        // none.
                        vendorData.dataCategories.let { purposes ->
                            if (purposes.isNotEmpty()) {
                                dataCategoriesLabel.visibility = View.VISIBLE
                                dataCategoriesPurposes.visibility = View.VISIBLE
                                dataCategoriesPurposes.text = purposes.joinToString("\n") { "• ${it.name}" }
                            } else {
                                dataCategoriesLabel.visibility = View.GONE
                                dataCategoriesPurposes.visibility = View.GONE
                            }
                        }
                        // The storage section shows only for a positive retention value; null,
                        // zero and negative values all take the run branch and hide all three
                        // storage views.
                        vendorData.storageRetention?.takeIf { it > 0 }?.let { retention ->
                            storageInfoLabel.visibility = View.VISIBLE
                            storageInfoMessage.visibility = View.VISIBLE
                            storageInfoDuration.visibility = View.VISIBLE

                            // The retention is passed as text into the max-duration format string.
                            // For example, a retention of 30 is formatted with the argument "30".
                            storageInfoDuration.text = holder.itemView.context.getString(
                                R.string.eb_consent_tcf_2_2_max_duration,
                                retention.toString()
                            )
                        } ?: run {
                            storageInfoLabel.visibility = View.GONE
                            storageInfoMessage.visibility = View.GONE
                            storageInfoDuration.visibility = View.GONE

                        }
                    }
                }

                // A tap anywhere on the row asks the view model to flip this item's expansion. The
                // row does not change its own views here.
                holder.itemView.setOnClickListener { viewModel.toggleExpanded(iabPartnerData) }
                // Called after all content is set, so the base class gets the item only once the
                // views are filled; it reaches this row's views through getIndicator and
                // getContentView.
                holder.bind(iabPartnerData)
            }
            is OtherHeaderViewHolder -> {
                val otherPartnerHeaderData = currentList[position] as OtherPartnerHeaderData
                holder.binding.value.setText(otherPartnerHeaderData.titleId)
                with(holder.binding.title) {
                    movementMethod = LinkMovement.getInstance()
                    text = LinkTextBuilder(context.getText(otherPartnerHeaderData.descriptionId), OpenTcfUrlLambda(viewModel))
                }
            }
            is OtherPartnerViewHolder -> {
                // The title and description come from string resource ids on the partner data and
                // are resolved with the view's context on every bind.
                val itemData = currentList[position] as OtherPartnerData
                val adsPartnerData = itemData.adsPartnerData
                with(holder.binding) {
                    value.text = value.context.getString(adsPartnerData.titleResId)
                    title.text = value.context.getString(adsPartnerData.descriptionResId)

                    with(toggle) {
                        // Unlike the IAB and analytics rows, this toggle keeps its listener even
                        // when it is not selectable; it is only disabled.
                        isEnabled = itemData.isSelectable
                        setOnCheckedChangeListener(null)
                        isChecked = itemData.isSelected
                        setOnCheckedChangeListener(ItemToggleListener(itemData, viewModel))
                    }

                    // The privacy policy click is wired only for expanded rows; a recycled row
                    // keeps any listener set while it showed an expanded item.
                    if (itemData.isExpanded) {
                        subtitle.setOnClickListener {
                            viewModel.openLinkWithTitle(it.context.getString(R.string.eb_consent_privacy_policy), adsPartnerData.privacyPolicyUrl)
                        }
                    }
                }
                holder.itemView.setOnClickListener {
                    viewModel.toggleExpanded(itemData)
                }
                holder.bind(itemData)
            }
            is AnalyticsHeaderViewHolder -> {
                // Unlike the other headers, its links are passed to viewModel::onLinkClicked
                // directly.
                val analyticsPartnerHeaderData = currentList[position] as AnalyticsPartnerHeaderData
                holder.binding.value.setText(analyticsPartnerHeaderData.titleId)
                with(holder.binding.title) {
                    movementMethod = LinkMovement.getInstance()
                    text = LinkTextBuilder(context.getText(analyticsPartnerHeaderData.descriptionId), viewModel::onLinkClicked)
                }
                // The pending restart content is visible only while the header item reports
                // pendingRestart; it is reset on every bind, so recycled headers never keep a
                // stale alert.
                holder.binding.content.visibility = if (analyticsPartnerHeaderData.pendingRestart) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            is AnalyticsPartnerViewHolder -> {
                // An analytics partner row: a title, an optional main switch, and a dropdown with
                // a description, a legitimate interest switch and a policy link.
                val analyticsPartnerData = currentList[position] as AnalyticsPartnerData
                holder.binding.value.text =
                    holder.binding.value.context.getString(analyticsPartnerData.analyticsData.titleResId)
                if (analyticsPartnerData.isMainSelectable) {
                    holder.binding.secondaryToggle.visibility = View.VISIBLE
                    holder.binding.secondaryToggle.apply {
                        isEnabled = analyticsPartnerData.isMainEnabled
                        setOnCheckedChangeListener(null)
                        isChecked = analyticsPartnerData.isSelected
                        if (analyticsPartnerData.isMainEnabled) {
                            // The new checked value is not passed on; togglePartner receives only
                            // the item. As with the IAB row, a disabled switch has no listener.
                            setOnCheckedChangeListener { _, checked: Boolean ->
                                viewModel.togglePartner(
                                    analyticsPartnerData,
                                )
                            }
                        }
                    }
                } else {
                    holder.binding.secondaryToggle.visibility = View.GONE
                }
                if (analyticsPartnerData.isExpanded) {
                    val analyticsData: AnalyticsData = analyticsPartnerData.analyticsData
                    with(holder.binding.title) {
                        movementMethod = LinkMovement.getInstance()
                        // The description's links go through OpenUrlLambda, a different handler
                        // from the one the headers use.
                        text = LinkTextBuilder(context.getText(analyticsData.descriptionResId), OpenUrlLambda(viewModel))
                    }
                    // Only legitimate interest purposes decide whether this frame shows; there is
                    // no flexible-purpose fallback here as there is for IAB partners.
                    if (analyticsData.legIntPurposes.isNotEmpty()) {
                        holder.binding.frame.visibility = View.VISIBLE
                        with(holder.binding.toggle) {
                            setOnCheckedChangeListener(null)
                            isChecked = analyticsPartnerData.isLegIntSelected
                            setOnCheckedChangeListener(PartnerCheckedChangeListener(viewModel, analyticsPartnerData))
                        }
                    } else {
                        holder.binding.frame.visibility = View.GONE
                    }
                    // A null privacyPolicyUrl hides the link. Otherwise the link shows and opens
                    // the URL with the privacy policy string as its title.
                    analyticsData.privacyPolicyUrl?.let { url: String ->
                        holder.binding.subtitle.visibility = View.VISIBLE
                        holder.binding.subtitle.setOnClickListener {
                            viewModel.openLinkWithTitle(it.context.getString(R.string.eb_consent_privacy_policy), url)
                        }
                    } ?: run {
                        holder.binding.subtitle.visibility = View.GONE
                    }
                }
                holder.itemView.setOnClickListener { viewModel.toggleExpanded(analyticsPartnerData) }
                holder.bind(analyticsPartnerData)
            }
            is AgapPartnerViewHolder -> {
                // A row for an entry of the Agap partner list: its name, a toggle enabled by
                // isSelectable, and a policy link that is wired only while expanded.
                val agapPartnerData = currentList[position] as AgapPartnerData
                holder.binding.value.text = agapPartnerData.agapPartner.name
                with(holder.binding.toggle) {
                    isEnabled = agapPartnerData.isSelectable
                    setOnCheckedChangeListener(null)
                    isChecked = agapPartnerData.isSelected
                    setOnCheckedChangeListener(ItemCheckedListener(agapPartnerData, viewModel))
                }

                if (agapPartnerData.isExpanded) {
                    holder.binding.title.setOnClickListener {
                        // The title uses the ads-preferences partner privacy policies string, not
                        // the plain privacy policy string that the other rows use.
                        viewModel.openLinkWithTitle(it.context.getString(R.string.eb_consent_ads_pref_partner_privacy_policies), agapPartnerData.agapPartner.policyUrl)
                    }
                }
                holder.itemView.setOnClickListener { viewModel.toggleExpanded(agapPartnerData) }
                holder.bind(agapPartnerData)
            }
            is GapViewHolder -> {
                // A spacer row whose height comes from a dimension resource id stored on the
                // GapData item.
                val gapData = currentList[position] as GapData
                val context: Context = holder.binding.root.context

                with(holder.binding.spacer) {
                    val params = layoutParams
                    // getDimensionPixelSize converts the dimension to whole pixels for the current
                    // display density.
                    params.height = context.resources.getDimensionPixelSize(gapData.height)
                    // The mutated params are assigned back because setLayoutParams requests a new
                    // layout; changing the height field alone would not resize a view that has
                    // already been laid out.
                    layoutParams = params
                }
            }
        }
    }


    /**
     * The binding is built in a default constructor argument, so the views are found before the
     * superclass constructor receives binding.root as itemView.
     */
    class SelectAllViewHolder(
        parent: ViewGroup,
        val binding: SwitchRowBinding = LayoutInflater.from(parent.context).inflate(
            R.layout.eb_consent_select_all_partners_layout,
            parent,
            false
        ).let { view ->
            val toggle: SwitchMaterial = view.requireChild(R.id.mainSwitch)
            val label: TextView = view.requireChild(R.id.title)
            /**
             * The layout's root must be a ConstraintLayout; the cast fails at creation time
             * otherwise.
             */
            SwitchRowBinding(view as ConstraintLayout, toggle, label)
        }
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates first through the superclass constructor, then builds the binding from itemView.
     */
    class IabHeaderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.eb_consent_iab_partner_header, parent, false)
    ) {
        // The lookups only confirm the three views exist; which of them the binding exposes as
        // value, title and subtitle is decided by TripleTextBinding.
        val binding = itemView.let { view ->
            val description: TextView = view.requireChild(R.id.description)
            val learnMore: TextView = view.requireChild(R.id.learnMore)
            val title: TextView = view.requireChild(R.id.title)
            TripleTextBinding(view as ConstraintLayout, description, learnMore, title)
        }
    }

    /**
     * The largest holder. Its binding exposes every section the IAB branch of onBindViewHolder
     * toggles, and its chevron and dropdown are handed to the expandable base class.
     */
    class IabPartnerViewHolder(parent: ViewGroup) :
        ExpandableViewHolder<IabPartnerData, PartnersViewModel>(
            LayoutInflater.from(parent.context).inflate(
                R.layout.eb_consent_iab_partner_item,
                parent,
                false
            )
        ) {

        /**
         * Kept so that onBindViewHolder can inflate one purpose item view per consent purpose into
         * consentPurposes.
         */
        val inflater = LayoutInflater.from(parent.context)
        val binding = itemView.let { view ->
            val chevron: ImageView = view.requireChild(R.id.chevron)
            val consentPurposes: LinearLayout = view.requireChild(R.id.consentPurposes)
            val consentPurposesLabel: TextView = view.requireChild(R.id.consentPurposesLabel)
            val dataCategoriesLabel: TextView = view.requireChild(R.id.dataCategoriesLabel)
            val dataCategoriesPurposes: TextView = view.requireChild(R.id.dataCategoriesPurposes)
            val dropdownContent: LinearLayout = view.requireChild(R.id.dropdownContent)
            // The barrier is looked up only so that a layout without it fails here; the result is
            // not kept.
            view.requireChild<Barrier>(R.id.dropdownContentBarrier)
            val features: TextView = view.requireChild(R.id.features)
            val featuresLabel: TextView = view.requireChild(R.id.featuresLabel)
            val legIntPolicyLink: TextView = view.requireChild(R.id.legIntPolicyLink)
            val legIntPurposes: TextView = view.requireChild(R.id.legIntPurposes)
            val legIntPurposesLabel: TextView = view.requireChild(R.id.legIntPurposesLabel)
            val legIntSwitch: SwitchMaterial = view.requireChild(R.id.legIntSwitch)
            val legIntSwitchLayout: FrameLayout = view.requireChild(R.id.legIntSwitchLayout)
            val mainSwitch: SwitchMaterial = view.requireChild(R.id.mainSwitch)
            val privacyPolicyLink: TextView = view.requireChild(R.id.privacyPolicyLink)
            val specialPurposes: TextView = view.requireChild(R.id.specialPurposes)
            val specialPurposesLabel: TextView = view.requireChild(R.id.specialPurposesLabel)
            val storageInfoDuration: TextView = view.requireChild(R.id.storageInfoDuration)
            val storageInfoLabel: TextView = view.requireChild(R.id.storageInfoLabel)
            val storageInfoMessage: TextView = view.requireChild(R.id.storageInfoMessage)
            val title: TextView = view.requireChild(R.id.title)
            IabPartnerBinding(
                view as ConstraintLayout,
                chevron, consentPurposes, consentPurposesLabel, dataCategoriesLabel, dataCategoriesPurposes,
                dropdownContent, features, featuresLabel, legIntPolicyLink, legIntPurposes,
                legIntPurposesLabel, legIntSwitch, legIntSwitchLayout, mainSwitch,
                privacyPolicyLink, specialPurposes, specialPurposesLabel, storageInfoDuration, storageInfoLabel,
                storageInfoMessage, title
            )
        }

        /**
         * These two overrides give the expandable base class the chevron and the dropdown
         * container of this row.
         */
        override fun getIndicator(): ImageView = binding.chevron
        override fun getContentView(): View = binding.dropdownContent

        companion object {
            @JvmStatic
            fun bindPurposes(
                purposes: List<PurposeData>,
                label: TextView,
                valueTextView: TextView
            ) {
                // Shows the label and the value together or hides both. For example, purposes
                // [Storage, Ads] set the value to "• Storage" and "• Ads" on two lines, while an
                // empty list hides both views.
                if (purposes.isNotEmpty()) {
                    label.visibility = View.VISIBLE
                    valueTextView.visibility = View.VISIBLE
                    valueTextView.text = purposes.joinToString("\n") { "• ${it.name}" }
                } else {
                    label.visibility = View.GONE
                    valueTextView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Plain header holder with a description and a title wrapped in a TextValueBinding.
     */
    class OtherHeaderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.eb_consent_other_partner_header, parent, false)
    ) {
        val binding = itemView.let { view ->
            val description: TextView = view.requireChild(R.id.description)
            val title: TextView = view.requireChild(R.id.title)
            TextValueBinding(view as ConstraintLayout, description, title)
        }
    }

    /**
     * The holder for other partners; the same expandable pattern as the IAB row, with a single
     * privacy policy link in its dropdown.
     */
    class OtherPartnerViewHolder(parent: ViewGroup) :
        ExpandableViewHolder<OtherPartnerData, PartnersViewModel>(
            LayoutInflater.from(parent.context).inflate(
                R.layout.eb_consent_other_partner_item,
                parent,
                false
            )
        ) {

        val binding = itemView.let { view ->
            val chevron: ImageView = view.requireChild(R.id.chevron)
            val description: TextView = view.requireChild(R.id.description)
            val dropdownContent: LinearLayout = view.requireChild(R.id.dropdownContent)
            // Looked up only so that a layout missing the barrier fails at creation.
            view.requireChild<Barrier>(R.id.dropdownContentBarrier)
            val mainSwitch: SwitchMaterial = view.requireChild(R.id.mainSwitch)
            val privacyPolicyLink: TextView = view.requireChild(R.id.privacyPolicyLink)
            val title: TextView = view.requireChild(R.id.title)
            SwitchDetailBinding(
                view as ConstraintLayout, chevron, description, dropdownContent, mainSwitch,
                privacyPolicyLink, title
            )
        }

        override fun getIndicator(): ImageView = binding.chevron
        override fun getContentView(): View = binding.dropdownContent
    }

    /**
     * Expandable holder for Agap partners. Like SelectAllViewHolder, it builds the binding in a
     * default argument so binding.root can be passed to the superclass.
     */
    class AgapPartnerViewHolder(
        parent: ViewGroup,
        val binding: SwitchTextBinding = LayoutInflater.from(parent.context).inflate(
            R.layout.eb_consent_agap_partner_item,
            parent,
            false
        ).let { view ->
            val chevron: ImageView = view.requireChild(R.id.chevron)
            val dropdownContent: LinearLayout = view.requireChild(R.id.dropdownContent)
            view.requireChild<Barrier>(R.id.dropdownContentBarrier)
            val mainSwitch: SwitchMaterial = view.requireChild(R.id.mainSwitch)
            val privacyPolicyLink: TextView = view.requireChild(R.id.privacyPolicyLink)
            val title: TextView = view.requireChild(R.id.title)
            SwitchTextBinding(view as ConstraintLayout, chevron, dropdownContent, mainSwitch, privacyPolicyLink, title)
        }
    ) : ExpandableViewHolder<AgapPartnerData, PartnersViewModel>(binding.root) {
        override fun getIndicator(): ImageView = binding.chevron
        override fun getContentView(): View = binding.dropdownContent
    }

    /**
     * Header holder for analytics partners; its binding also exposes the pending restart alert
     * that onBindViewHolder shows or hides.
     */
    class AnalyticsHeaderViewHolder(
        parent: ViewGroup,
        val binding: ExpandableBinding = LayoutInflater.from(parent.context)
            .inflate(R.layout.eb_consent_analytics_partner_header, parent, false)
            .let { view ->
                val description: TextView = view.requireChild(R.id.description)
                /**
                 * A LinearLayout child of the header that the header branch toggles through its
                 * pendingRestart flag.
                 */
                val pendingRestartAlert: LinearLayout = view.requireChild(R.id.pendingRestartAlert)
                val title: TextView = view.requireChild(R.id.title)
                ExpandableBinding(view as ConstraintLayout, description, pendingRestartAlert, title)
            }
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Expandable holder for analytics partners, with its own main analytics switch and a
     * legitimate interest switch inside a frame.
     */
    class AnalyticsPartnerViewHolder(parent: ViewGroup) : ExpandableViewHolder<AnalyticsPartnerData, PartnersViewModel>(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.eb_consent_analytics_partner_item, parent, false)
    ) {
        // As in the other holders, a missing id here throws at creation through requireChild,
        // naming the missing resource.
        val binding = itemView.let { view ->
            val chevron: ImageView = view.requireChild(R.id.chevron)
            val description: TextView = view.requireChild(R.id.description)
            val dropdownContent: LinearLayout = view.requireChild(R.id.dropdownContent)
            view.requireChild<Barrier>(R.id.dropdownContentBarrier)
            val legIntSwitch: SwitchMaterial = view.requireChild(R.id.legIntSwitch)
            val legIntSwitchLayout: FrameLayout = view.requireChild(R.id.legIntSwitchLayout)
            val mainAnalyticsSwitch: SwitchMaterial = view.requireChild(R.id.mainAnalyticsSwitch)
            val privacyPolicyLink: TextView = view.requireChild(R.id.privacyPolicyLink)
            val title: TextView = view.requireChild(R.id.title)
            DetailBinding(
                view as ConstraintLayout, chevron, description, dropdownContent, legIntSwitch,
                legIntSwitchLayout, mainAnalyticsSwitch, privacyPolicyLink, title
            )
        }

        override fun getIndicator(): ImageView = binding.chevron

        override fun getContentView(): View = binding.dropdownContent
    }

    /**
     * Holder for spacer rows; only the gap's height changes from one bind to the next.
     */
    class GapViewHolder(
        parent: ViewGroup,
        val binding: SpaceBinding = LayoutInflater.from(parent.context)
            .inflate(R.layout.eb_consent_gap_item, parent, false)
            .let { view ->
                val gap: Space = view.requireChild(R.id.gap)
                /**
                 * The Space child is the view whose layout height the gap branch sets.
                 */
                SpaceBinding(view as ConstraintLayout, gap)
            }
    ) : RecyclerView.ViewHolder(binding.root)
}

/** The items the differ last committed; each row's type is that of the item at its position. */
private val ConsentAdapter.currentList: List<ExpandableItem>
    get() = getCurrentList()

/** Finds a required child view, failing the way generated view bindings do when it is missing. */
@Suppress("UNCHECKED_CAST")
private fun <T : View> View.requireChild(id: Int): T {
    // Searches this view's hierarchy for the id, as the generated binding classes do.
    val child: View? = ViewBindings.findChildViewById(this, id)
    // Because the cast to T is unchecked, a view of the wrong type passes here and fails with
    // ClassCastException where the caller stores it as its declared type. A missing view throws
    // NullPointerException, and its message includes the id's resource name.
    return child as T? ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
