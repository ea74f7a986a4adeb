/*
 * Lists requirement profiles as rows built from (Requirement, Boolean) pairs handed to the
 * ListAdapter. It marks the row whose name matches the search filter's requirement, and shows a
 * delete button where the Boolean is true. f inflates item_profile, publishes the binding to
 * profileSubject, and subscribes the row's delete clicks and row clicks to the processor as
 * DeleteProfileClick and SelectProfile. Attaching to a RecyclerView also subscribes to
 * GradingEmitting states through AdapterUpdateConsumer. Detaching clears every subscription in
 * disposables, both this one and the per-row ones.
 */
package com.sellenia.analyzer.requirementprofile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenia.analyzer.R;
import com.sellenia.ess.model.Requirement;

import wifi.criteria.ChannelCriteriaChecker;

import databinding.ItemProfileBinding;

import viewevents.ViewEventsKt;

import app.state3.RequirementProfileProcessor;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.Pair;

import app.model3.ModelStateAggregator;

import app.requirement.profile.AdapterUpdateConsumer;
import app.requirement.profile.ProfileDiffCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.state4.GradingState;

import app.util.Utils;

public final class RequirementProfileListAdapter extends ListAdapter {
    public final Context context;
    public final ModelStateAggregator dataModelStore;
    public CompositeDisposable disposables;
    public final RequirementProfileProcessor listIntent;
    /**
     * While this is null, no row is marked selected.
     */
    public ChannelCriteriaChecker searchFilter;
    /**
     * BehaviorSubject keeps the latest value, so a late subscriber at once receives the binding of
     * the most recently created row.
     */
    public BehaviorSubject<ItemProfileBinding> profileSubject;


    public RequirementProfileListAdapter(RequirementProfileProcessor requirementProfileListIntent, ModelStateAggregator passiveDataModelStore, Context context) {
        // ListAdapter uses this diff callback to compare old and new items when a list is
        // submitted.
        super(new ProfileDiffCallback());
        Intrinsics.checkNotNullParameter(requirementProfileListIntent, "requirementProfileListIntent");
        Intrinsics.checkNotNullParameter(passiveDataModelStore, "passiveDataModelStore");
        Intrinsics.checkNotNullParameter(context, "context");

        this.listIntent = requirementProfileListIntent;
        this.dataModelStore = passiveDataModelStore;
        this.context = context;
        disposables = new CompositeDisposable();

        BehaviorSubject<ItemProfileBinding> create = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create()");
        this.profileSubject = create;
    }

    @Override
    public final long getItemId(int i) {
        // Ids are just positions, so an item's id changes whenever it moves.
        return (long) i;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        CompositeDisposable compositeDisposable = this.disposables;
        Observable<Object> modelStates2 = this.dataModelStore.modelStates2();
        Disposable[] disposableArr = new Disposable[1];
        // ofType keeps only GradingEmitting states, and this adapter ignores every other model
        // state.
        Observable ofType = modelStates2.ofType(GradingState.GradingEmitting.class);
        Intrinsics.checkExpressionValueIsNotNull(ofType, "ofType(R::class.java)");
        disposableArr[0] = ofType.subscribe(new AdapterUpdateConsumer(this));
        // Wrapping the subscription in its own CompositeDisposable inside disposables means it is
        // disposed along with the row subscriptions on detach. Each further attach subscribes
        // again.
        DisposableKt.plusAssign(compositeDisposable, new CompositeDisposable(disposableArr));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String str;
        ProfileViewHolder profileViewHolder = (ProfileViewHolder) viewHolder;
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // The holder keeps this pair so that its click mappers use the profile the row currently
        // shows.
        Pair pair = (Pair) item;
        profileViewHolder.currentProfileItem = pair;
        ChannelCriteriaChecker channelCriteriaChecker = this.searchFilter;
        boolean isSelected;
        if (channelCriteriaChecker == null) {
            isSelected = false;
        } else {
            str = channelCriteriaChecker.repository.requirement.getName();
            // The filter requirement's name is compared with this profile's name, ignoring case. A
            // null filter name becomes empty text, so it matches only a profile whose name is
            // empty.
            isSelected = StringsKt.equals(str == null ? "" : str, ((Requirement) pair.getFirst()).getName(), true);
        }
        boolean booleanValue = ((Boolean) pair.getSecond()).booleanValue();
        ItemProfileBinding itemProfileBinding = profileViewHolder.itemProfileBinding;
        RequirementProfileListAdapter requirementProfileListAdapter = this;
        ((TextView) itemProfileBinding.profileName).setText(((Requirement) pair.getFirst()).getName());
        ImageView imageView = (ImageView) itemProfileBinding.check;
        Intrinsics.checkNotNullExpressionValue(imageView, "check");
        // isSelected ^ true is its negation. The check mark is 0 (visible) when selected and 4
        // (invisible but still taking space) otherwise.
        imageView.setVisibility(isSelected ^ true ? 4 : 0);
        TextView textView = (TextView) itemProfileBinding.profileName;
        Context context = requirementProfileListAdapter.context;
        Integer obj = R.color.white;
        if (!isSelected) {
            // obj is set to null for unselected rows so that the white_70 fallback applies.
            // Selected names are drawn in white.
            obj = null;
        }
        Integer obj2 = R.color.white_70;
        if (obj != null) {
            obj2 = obj;
        }
        textView.setTextColor(context.getColor(obj2));
        ImageButton imageButton = (ImageButton) itemProfileBinding.delete;
        Intrinsics.checkNotNullExpressionValue(imageButton, "delete");
        int i2 = 4;
        // The pair's Boolean controls the delete button. For example, a (profile, false) pair
        // leaves it at 4, hidden but still taking space, and true makes it visible.
        if (booleanValue) {
            i2 = 0;
        }
        imageButton.setVisibility(i2);
    }

    @Override
    public final RecyclerView.ViewHolder f(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_profile, recyclerView, false);

        // Remember which view is missing so the error can name it
        int missingId = R.id.check;
        ImageView imageView = (ImageView) Utils.findChildViewById(view, R.id.check);
        if (imageView != null) {
            missingId = R.id.delete;
            ImageButton imageButton = (ImageButton) Utils.findChildViewById(view, R.id.delete);
            if (imageButton != null) {
                missingId = R.id.profileName;
                TextView textView = (TextView) Utils.findChildViewById(view, R.id.profileName);
                if (textView != null) {
                    ItemProfileBinding itemProfileBinding = new ItemProfileBinding((LinearLayoutCompat) view, imageView, imageButton, textView);
                    // Emitted before the holder is built, so subscribers receive every row binding
                    // as soon as it is created.
                    this.profileSubject.onNext(itemProfileBinding);
                    ProfileViewHolder profileViewHolder = new ProfileViewHolder(itemProfileBinding);
                    CompositeDisposable compositeDisposable = this.disposables;
                    // Merges two sources: delete-button clicks become DeleteProfileClick and
                    // whole-row clicks become SelectProfile, and both carry the row's id as text.
                    ObservableSource[] observableSourceArr = new ObservableSource[2];
                    ImageButton deleteButton = (ImageButton) profileViewHolder.itemProfileBinding.delete;
                    Intrinsics.checkNotNullExpressionValue(deleteButton, "itemProfileBinding.delete");
                    observableSourceArr[0] = ViewEventsKt.imageButtonClicks(deleteButton).map(new DeleteProfileClickMapper<>(profileViewHolder));
                    View itemView = profileViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    observableSourceArr[1] = ViewEventsKt.clicks(itemView).map(new SelectProfileClickMapper<>(profileViewHolder));
                    Observable observable = Observable.mergeArray(observableSourceArr);
                    Intrinsics.checkNotNullExpressionValue(observable, "override fun events(): O\u2026}\n            )\n        }");
                    RequirementProfileProcessor requirementProfileProcessor = this.listIntent;
                    Disposable subscribe = observable.subscribe(new ProfileEventConsumer(requirementProfileProcessor));
                    Intrinsics.checkNotNullExpressionValue(subscribe, "events().subscribe(requi\u2026ofileListIntent::process)");
                    DisposableKt.plusAssign(compositeDisposable, subscribe);
                    return profileViewHolder;
                }
            }
        }
        // The message names the id that missingId held at the last lookup attempted.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // clear disposes every subscription added so far but leaves disposables usable, so a later
        // attach and new rows can add to it again.
        this.disposables.clear();
    }

    public final class ProfileViewHolder extends RecyclerView.ViewHolder {
        public final ItemProfileBinding itemProfileBinding;
        /**
         * Null until the first bind, and the click mappers throw if a click arrives before then.
         */
        public Pair<? extends Requirement, Boolean> currentProfileItem;

        public ProfileViewHolder(ItemProfileBinding itemProfileBinding) {
            super((LinearLayoutCompat) itemProfileBinding.root);
            this.itemProfileBinding = itemProfileBinding;
        }
    }
}
