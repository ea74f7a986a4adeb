/*
 * Supplies the RequirementProfilePresenter behind the activity's viewModelLazy by looking it up by
 * class in the dependency container reached from the given ComponentCallbacks. Because it is
 * wrapped in a Lazy, the lookup runs at the activity's first getViewModel call.
 */
package com.sellenia.analyzer.requirementprofile;

import android.content.ComponentCallbacks;

import app.state3.RequirementProfilePresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelResolver extends Lambda implements Function0 {
  public final ComponentCallbacks $this_viewModel;

  public ViewModelResolver(ComponentCallbacks activity) {
    super(0);
    this.$this_viewModel = activity;
  }

  // Looks up the presenter in the dependency container
  @Override
  public final Object invoke() {
    ld.c koinContext = (ld.c) jb.b_2.U(this.$this_viewModel).a;
    return koinContext.c().a(null, Reflection.getOrCreateKotlinClass(RequirementProfilePresenter.class), null);
  }
}
