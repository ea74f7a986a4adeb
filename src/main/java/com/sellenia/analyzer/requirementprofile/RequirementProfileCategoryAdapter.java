/*
 * Shows each requirement category as a row with three band blocks (the 2, 5 and 6 GHz views). Each
 * block is filled from the category's requirement data and, for Multiple categories, from a second
 * set of values. f inflates a row, binds its child views and subscribes the row's click stream to
 * the presenter, adding that subscription to a shared CompositeDisposable. onBindViewHolder then
 * stores the category on the holder so the click mapper can read it later. The categories list and
 * the clickable flag are read at bind time, so a change to either shows only when rows are
 * rebound.
 */
package com.sellenia.analyzer.requirementprofile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ActionBarBinding;
import binding.RequirementsBinding;

import app.spectrum.AppUtils;

import com.sellenia.analyzer.R;
import com.sellenia.ess.model.FrequencyBand;

import viewevents.ViewEventsKt;

import app.state3.RequirementProfilePresenter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import app.requirement.Requirement2;
import app.requirement.RequirementData;

import kotlin.jvm.internal.Intrinsics;

import app.util.Utils;

public final class RequirementProfileCategoryAdapter extends RecyclerView.Adapter {


    public final RequirementProfilePresenter intentFactory;
    public final Context context;
    /**
     * Holds the click subscription of every view holder this adapter creates.
     */
    public CompositeDisposable disposables;
    /**
     * Applied to each row's root as both clickable and focusable on every bind, and false until
     * set.
     */
    public boolean clickable;
    /**
     * Starts empty, so getItemCount returns 0 until the list is replaced.
     */
    public List<? extends Requirement2> categories;

    public RequirementProfileCategoryAdapter(RequirementProfilePresenter requirementProfilePresenter, Context context) {
        Intrinsics.checkNotNullParameter(requirementProfilePresenter, "requirementProfileIntentFactory");
        Intrinsics.checkNotNullParameter(context, "context");

        this.intentFactory = requirementProfilePresenter;
        this.context = context;
        disposables = new CompositeDisposable();
        categories = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        // The position indexes categories directly, so a position outside the list throws from
        // get.
        Requirement2 requirement2 = categories.get(i);
        Intrinsics.checkNotNullParameter(requirement2, "categorizedRequirementData");
        // Stored before any view is filled, so a click on this row maps to the category shown now
        // and not to one from an earlier bind of a recycled holder.
        categoryViewHolder.currentCategorizedRequirementData = requirement2;
        ActionBarBinding actionBarBinding = categoryViewHolder.binding;
        RequirementProfileCategoryAdapter requirementProfileCategoryAdapter = this;
        actionBarBinding.requirementName.setText(requirement2.getRequirementData().title);
        View view = ((RequirementsBinding) actionBarBinding.requirement6ghzView).root;
        Intrinsics.checkNotNullExpressionValue(view, "requirement6ghzView.root");
        // The 6 GHz block is made visible on every bind, where 0 is View.VISIBLE.
        view.setVisibility(0);
        LinearLayout root = (LinearLayout) actionBarBinding.root;
        root.setClickable(requirementProfileCategoryAdapter.clickable);
        LinearLayout root2 = (LinearLayout) actionBarBinding.root;
        root2.setFocusable(requirementProfileCategoryAdapter.clickable);
        // bandViews holds the three blocks in 2, 5, 6 GHz order. Each block gets its band label,
        // then the main requirement's minimum label, its value for that band and its value type.
        for (Pair pair : categoryViewHolder.bandViews) {
            FrequencyBand frequencyBand = (FrequencyBand) pair.getFirst();
            RequirementsBinding requirementsBinding = (RequirementsBinding) pair.getSecond();
            RequirementData requirementData = requirement2.getRequirementData();
            requirementsBinding.frequencyLabel.setText(Utils.getBandLabel(frequencyBand, requirementProfileCategoryAdapter.context));
            requirementsBinding.reqMinLabel.setText(requirementData.minLabel);
            requirementsBinding.reqValue.setText(requirementData.valueForBand(frequencyBand));
            requirementsBinding.reqValueType.setText(requirementData.valueType);
            // Multiple categories carry a second RequirementData, shown in the additional section
            // with that band's value. For other categories the section is set to 8 (View.GONE), so
            // a recycled block does not keep showing old values.
            if (requirement2 instanceof Requirement2.Multiple) {
                View additionalView = requirementsBinding.additionalView;
                Intrinsics.checkNotNullExpressionValue(additionalView, "additionalView");
                additionalView.setVisibility(0);
                RequirementData requirementData2 = ((Requirement2.Multiple) requirement2).additionalRequirementData;
                requirementsBinding.additionalMinLabel.setText(requirementData2.minLabel);
                requirementsBinding.additionalValue.setText(requirementData2.valueForBand(frequencyBand));
                requirementsBinding.additionalValueType.setText(requirementData2.valueType);
            } else {
                View additionalView2 = requirementsBinding.additionalView;
                Intrinsics.checkNotNullExpressionValue(additionalView2, "additionalView");
                additionalView2.setVisibility(8);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder f(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_requirement_profile, recyclerView, false);

        // Remember which view is missing so the error can name it
        int missingId = R.id.requirement2ghzView;
        View view2ghz = Utils.findChildViewById(view, R.id.requirement2ghzView);
        if (view2ghz != null) {
            RequirementsBinding requirement2ghzBinding = RequirementsBinding.bind(view2ghz);
            // missingId moves forward before each lookup. For example, if requirement5ghzView is
            // absent, the thrown error names that id.
            missingId = R.id.requirement5ghzView;
            View view5ghz = Utils.findChildViewById(view, R.id.requirement5ghzView);
            if (view5ghz != null) {
                RequirementsBinding requirement5ghzBinding = RequirementsBinding.bind(view5ghz);
                missingId = R.id.requirement6ghzView;
                View view6ghz = Utils.findChildViewById(view, R.id.requirement6ghzView);
                if (view6ghz != null) {
                    RequirementsBinding requirement6ghzBinding = RequirementsBinding.bind(view6ghz);
                    missingId = R.id.requirementName;
                    TextView requirementName = (TextView) Utils.findChildViewById(view, R.id.requirementName);
                    if (requirementName != null) {
                        ActionBarBinding actionBarBinding = new ActionBarBinding((LinearLayout) view, requirement2ghzBinding, requirement5ghzBinding, requirement6ghzBinding, requirementName);
                        CategoryViewHolder categoryViewHolder = new CategoryViewHolder(actionBarBinding);
                        CompositeDisposable compositeDisposable = this.disposables;
                        ObservableSource[] observableSourceArr = new ObservableSource[1];
                        View view2 = categoryViewHolder.itemView;
                        Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                        // The mapper reads the holder's current category on every click, so this
                        // one subscription stays correct across rebinds.
                        observableSourceArr[0] = ViewEventsKt.clicks(view2).map(new CategorizedRequirementClickMapper<>(categoryViewHolder));
                        // mergeArray over a single source passes those clicks through unchanged.
                        Observable observable = Observable.mergeArray(observableSourceArr);
                        Intrinsics.checkNotNullExpressionValue(observable, "override fun events(): O\u2026}\n            )\n        }");
                        RequirementProfilePresenter requirementProfilePresenter = this.intentFactory;
                        Disposable subscribe = observable.subscribe(new RequirementProfileActionConsumer(requirementProfilePresenter));
                        Intrinsics.checkNotNullExpressionValue(subscribe, "events().subscribe(requi\u2026leIntentFactory::process)");
                        DisposableKt.plusAssign(compositeDisposable, subscribe);
                        return categoryViewHolder;
                    }
                }
            }
        }
        // Reached when any lookup returned null; the message names the id held in missingId at
        // that point.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Keeps the row binding, the category last bound (null before the first bind) and a fixed list
     * of band blocks built once in the constructor.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final List<Pair<FrequencyBand, RequirementsBinding>> bandViews;


        public final ActionBarBinding binding;
        public Requirement2 currentCategorizedRequirementData;

        @SuppressWarnings("unchecked")
        public CategoryViewHolder(ActionBarBinding actionBinding) {
            super((LinearLayout) actionBinding.root);
            this.binding = actionBinding;
            // Pairs each FrequencyBand with its block, so onBindViewHolder can loop over the bands
            // instead of naming each view. The order here is the order in which blocks are filled.
            Pair<FrequencyBand, RequirementsBinding>[] pairs = new Pair[3];
            pairs[0] = new Pair<>(FrequencyBand.TWO, (RequirementsBinding) actionBinding.requirement2ghzView);
            pairs[1] = new Pair<>(FrequencyBand.FIVE, (RequirementsBinding) actionBinding.requirement5ghzView);
            pairs[2] = new Pair<>(FrequencyBand.SIX, (RequirementsBinding) actionBinding.requirement6ghzView);
            this.bandViews = AppUtils.listOf(pairs);
        }
    }
}
