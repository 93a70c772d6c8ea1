/*
 * Turns the ad-preferences screen's flat item list into RecyclerView rows, one view type per row
 * kind: a description, a select-all header, labels, purposes, purpose groups, special purposes,
 * features and a footer. onCreateViewHolder inflates a binding per view type. The description row
 * is fully built there because its text depends only on the view model's tracking state, not on
 * the item. onBindViewHolder casts the holder and items[position] to the pair its view type
 * implies, fills text and switch state, and wires click listeners that take the shared
 * AdPrefsViewModel. Expandable rows end with holder.bind(item), which hands the item to
 * ExpandableViewHolder. A purpose group can host a nested PurposeAdapter over its child purposes.
 */
package adpreferences

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.CardBinding
import app.binding.CardPairBinding
import app.binding.FeatureItemBinding
import app.binding.PurposeItemBinding
import app.binding.TextBinding
import app.binding.TextPairBinding
import app.consent.partners.ClickActionListener
import app.consent.partners.ConsentClickListener
import app.consent.partners.MultiClickListener
import app.consent.partners.ItemClickListener2
import app.consent.partners.VendorClickListener
import span.LinkMovement
import span.LinkTextBuilder
import com.lorrafen.consent2.ui.base.navigation.LinkAction
import com.unity3d.player.R
import consent.adprefs.cache.CardItemDecoration
import consent.adprefs.cache.ConsentAdapter
import consent.adprefs.cache.ExpandableViewHolder

/**
 * The view model is shared by every row, and all listeners are built with it. The items list comes
 * from ConsentAdapter and is indexed by adapter position.
 */
internal class AdPrefsAdapter(private val viewModel: AdPrefsViewModel) : ConsentAdapter() {

    /**
     * Each expandable holder hands ExpandableViewHolder the chevron as its indicator and
     * dropdownContent as the view to show or hide. The holders differ only in item type and
     * binding.
     */
    class PurposeViewHolder(
        val binding: PurposeItemBinding
    ) : ExpandableViewHolder<PurposeItemData2, AdPrefsViewModel>(binding.root) {
        override fun getIndicator(): ImageView =
            binding.chevron
        override fun getContentView(): View =
            binding.dropdownContent
    }

    class PurposeGroupViewHolder(
        val binding: PurposeItemBinding
    ) : ExpandableViewHolder<PurposeGroupItemData, AdPrefsViewModel>(binding.root) {

        override fun getIndicator(): ImageView =
            binding.chevron

        override fun getContentView(): View =
            binding.dropdownContent
    }

    class SpecialPurposeViewHolder(
        val binding: PurposeItemBinding
    ) : ExpandableViewHolder<SpecialPurposeItemData, AdPrefsViewModel>(binding.root) {

        override fun getIndicator(): ImageView =
            binding.chevron

        override fun getContentView(): View =
            binding.dropdownContent
    }

    /**
     * Also used for the header row. Binding is kept so onBindViewHolder can set the label and card
     * click.
     */
    class SelectAllViewHolder(
        val binding: CardPairBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The binding is not kept as a property, because onBindViewHolder has no description branch
     * and everything is set once at creation.
     */
    class DescriptionViewHolder(
        binding: TextBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Feature rows reuse the expandable behaviour with their own layout, typed to PurposeItemData
     * rather than PurposeItemData2.
     */
    class FeatureViewHolder(
        val binding: FeatureItemBinding
    ) : ExpandableViewHolder<PurposeItemData, AdPrefsViewModel>(binding.root) {

        override fun getIndicator(): ImageView =
            binding.chevron

        override fun getContentView(): View =
            binding.dropdownContent
    }

    /**
     * Shows a single string resource taken from AdPrefsLabelData.
     */
    class LabelViewHolder(val binding: TextPairBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The footer binds no item data and only attaches a click listener to its card.
     */
    class FooterViewHolder(val binding: CardBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Any view type outside the eight companion constants ends in the else branch and throws
     * NoWhenBranchMatchedException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_DESCRIPTION -> {
                with(
                    TextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ) {
                    // Without a link-aware movement method the spans built below would display but
                    // not respond to taps.
                    text.movementMethod = LinkMovement.getInstance()
                    // The description is picked from the tracking state. When isLatEnabled() is
                    // false, the "enable" text is shown; otherwise the "disable" text is shown.
                    // Because this runs at creation, a holder keeps its text until a new one is
                    // created.
                    val descText = text.context.getText(
                        if (!viewModel.latProvider.isLatEnabled()) {
                            R.string.eb_consent_ads_pref_privacy_tracking_enable_dsc
                        } else {
                            R.string.eb_consent_ads_pref_privacy_tracking_disable_dsc
                        }
                    )
                    // Links whose action is not open_leg_int are ignored by this callback. For the
                    // matching link, only expansion flags are changed here, and the rows are
                    // redrawn afterwards by refreshItems.
                    text.text = LinkTextBuilder(descText) { link ->
                        if (LinkAction.parse(link) == LinkAction.ScreenAction.open_leg_int) {
                            // Expand every purpose based on legitimate interest
                            for (listItem in viewModel.purposes) {
                                if (listItem is PurposeItemData2) {
                                    if (listItem.legIntAvailable) {
                                        listItem.isExpanded = true
                                    }
                                } else if (listItem is PurposeGroupItemData) {
                                    // A group is expanded only if at least one child offers
                                    // legitimate interest. For example, a group with children
                                    // whose legIntAvailable is false, true, false gets its second
                                    // child and itself expanded, while a group with no such child
                                    // stays as it was.
                                    var hasExpanded = false
                                    listItem.purposes
                                        .filter { it.legIntAvailable }
                                        .forEach {
                                            it.isExpanded = true
                                            hasExpanded = true
                                        }
                                    if (hasExpanded) {
                                        listItem.isExpanded = true
                                    }
                                }
                            }
                            // The flags set above only take effect visually after the view model
                            // republishes its items.
                            viewModel.refreshItems()
                        }
                    }
                    DescriptionViewHolder(this)
                }
            }
            VIEW_TYPE_HEADER -> {
                SelectAllViewHolder(
                    CardPairBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            VIEW_TYPE_LABEL -> {
                LabelViewHolder(
                    TextPairBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            VIEW_TYPE_PURPOSE -> {
                PurposeViewHolder(
                    PurposeItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            }
            VIEW_TYPE_PURPOSE_GROUP -> {
                PurposeGroupViewHolder(
                    PurposeItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            }
            VIEW_TYPE_SPECIAL_PURPOSE -> {
                SpecialPurposeViewHolder(
                    PurposeItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            }
            VIEW_TYPE_FEATURE -> {
                FeatureViewHolder(
                    FeatureItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            VIEW_TYPE_FOOTER -> {
                FooterViewHolder(
                    CardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }

    // Disable warning in binders. We should know exact types to cast
    @Suppress("UnsafeCast")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch uses itemViewType, so holder type and item type are assumed to match. A
        // mismatch surfaces as a ClassCastException on the casts below.
        when (holder.itemViewType) {
            VIEW_TYPE_HEADER -> {
                with(holder as SelectAllViewHolder) {
                    val item = items[position] as AdPrefsHeaderData
                    with(viewModel) {
                        val defaultStringRes = R.string.eb_consent_tcf_2_2_consent_to_all
                        val revokeText = R.string.eb_consent_tcf_2_2_withdraw
                        val selected = item.isSelected
                        // isSelected is compared with true, so both null and false show the
                        // "consent to all" text, and only true shows the withdraw text.
                        binding.label.setText(if (selected == true) revokeText else defaultStringRes)
                        // A new listener is attached on every bind, so it always refers to the
                        // item currently at this position.
                        binding.primaryCard.setOnClickListener(HeaderToggleListener(0, this, item))
                    }
                }
            }
            VIEW_TYPE_LABEL -> {
                with(holder as LabelViewHolder) {
                    val item = items[position] as AdPrefsLabelData
                    binding.subtitle.setText(item.labelResId)
                }
            }
            VIEW_TYPE_PURPOSE -> {
                with(holder as PurposeViewHolder) {
                    val item = items[position] as PurposeItemData2
                    with(viewModel) {
                        // Names are trimmed before display. Descriptions are shown as given.
                        binding.title.text = item.purposeData.name.trim()
                        binding.description.text = item.purposeData.description
                        binding.descriptionLearnMore.setOnClickListener(ActionClickListener(0, this, item))

                        // Collapse by default. Each time we onBind new item
                        binding.purposesList.isVisible = false
                        with(binding.mainSwitch) {
                            isVisible = true
                            // The old listener is detached before isChecked is set. Otherwise,
                            // restoring state on a recycled holder would report a change for the
                            // previous item.
                            setOnCheckedChangeListener(null)
                            isChecked = item.isSelected
                            setOnCheckedChangeListener(ItemCheckedListener(item, viewModel))
                        }

                        // Tapping anywhere on the row goes through this listener, while the switch
                        // has its own listener.
                        binding.root.setOnClickListener(ItemClickListener(item, this))
                        // bind is called last, after all views are filled, so ExpandableViewHolder
                        // works on a fully set-up row.
                        holder.bind(item)
                    }
                }
            }
            VIEW_TYPE_PURPOSE_GROUP -> {
                with(holder as PurposeGroupViewHolder) {
                    val item = items[position] as PurposeGroupItemData
                    with(viewModel) {
                        binding.title.text = item.title.trim()
                        binding.description.text = item.description
                        with(binding.mainSwitch) {
                            isVisible = true
                            setOnCheckedChangeListener(null)
                            // A null selection on the group is shown as an unchecked switch.
                            isChecked = item.selected ?: false
                            setOnCheckedChangeListener(PurposeSwitchListener(item, viewModel))
                        }
                        if (item.isExpanded) {
                            with(binding.description) { isVisible = true }
                            with(binding.descriptionLearnMore) { isVisible = false }
                            with(binding.purposesList) {
                                isVisible = true
                                // A null adapter means this holder has never shown a nested list.
                                // Layout manager, adapter, decoration and animator settings are
                                // then set up once, and later binds only swap data, so decorations
                                // do not pile up on recycled holders.
                                if (adapter == null) {
                                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                                    adapter =
                                        PurposeAdapter(viewModel, item.purposes)
                                    // The decoration receives this adapter's card-like view types.
                                    addItemDecoration(
                                        CardItemDecoration(
                                            context,
                                            setOf(
                                                VIEW_TYPE_HEADER,
                                                VIEW_TYPE_PURPOSE,
                                                VIEW_TYPE_PURPOSE_GROUP,
                                                VIEW_TYPE_SPECIAL_PURPOSE,
                                                VIEW_TYPE_FEATURE
                                            )
                                        )
                                    )
                                    // Disable change animations
                                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                                        false
                                } else {
                                    (adapter as PurposeAdapter).apply {
                                        // The existing nested adapter is reused with the new
                                        // group's children. A group with 3 purposes notifies
                                        // positions 0 to 2 as changed instead of recreating the
                                        // adapter.
                                        items = item.purposes
                                        notifyItemRangeChanged(0, item.purposes.size)
                                    }
                                }
                            }
                        }
                        // The whole group row uses MultiClickListener with 1 as its first
                        // argument, unlike the single-purpose row.
                        binding.root.setOnClickListener(MultiClickListener(1, this, item))
                        holder.bind(item)
                    }
                }
            }
            VIEW_TYPE_SPECIAL_PURPOSE -> {
                with(holder as SpecialPurposeViewHolder) {
                    val item = items[position] as SpecialPurposeItemData
                    with(viewModel) {
                        binding.title.text = item.title.trim()
                        binding.description.text = item.description
                        // For special purposes, "learn more" goes through VendorClickListener, and
                        // the row click goes through ItemClickListener2 with 2.
                        binding.descriptionLearnMore.setOnClickListener(VendorClickListener(this, item, 1))

                        // Collapse by default. Each time we onBind new item
                        binding.mainSwitch.isVisible = false
                        // Special purposes never show the switch or the nested list, whatever
                        // state a recycled holder had.
                        binding.purposesList.isVisible = false
                        binding.root.setOnClickListener(ItemClickListener2(this, item, 2))
                        holder.bind(item)
                    }
                }
            }
            VIEW_TYPE_FEATURE -> {
                with(holder as FeatureViewHolder) {
                    val item = items[position] as PurposeItemData
                    with(viewModel) {
                        val featureData = item.featureData
                        // Unlike the other rows, the feature name is shown without trimming.
                        binding.title.text = featureData.name
                        binding.description.text = featureData.description
                        binding.descriptionLearnMore.setOnClickListener(ClickHandler(0, this, item))
                        binding.root.setOnClickListener(ClickActionListener(this, item, 1))
                        holder.bind(item)
                    }
                }
            }
            VIEW_TYPE_FOOTER -> {
                with(holder as FooterViewHolder) {
                    with(viewModel) {
                        // The footer ignores items[position], so the same click behaviour applies
                        // wherever the footer sits in the list.
                        binding.card.setOnClickListener(ConsentClickListener(this, 1))
                    }
                }
            }
        }
    }

    /**
     * These values are the view types matched in both onCreateViewHolder and onBindViewHolder.
     * Renumbering them changes which branch a row takes and which types the nested list's
     * CardItemDecoration treats as cards.
     */
    companion object {
        // Define view types
        private const val VIEW_TYPE_DESCRIPTION = 0
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_LABEL = 2
        private const val VIEW_TYPE_PURPOSE = 3
        private const val VIEW_TYPE_PURPOSE_GROUP = 4
        private const val VIEW_TYPE_SPECIAL_PURPOSE = 5
        private const val VIEW_TYPE_FEATURE = 6
        private const val VIEW_TYPE_FOOTER = 7
    }
}
