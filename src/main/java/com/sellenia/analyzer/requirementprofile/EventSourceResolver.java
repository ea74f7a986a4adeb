/*
 * Supplies the StoreRegistry behind the activity's eventSourceLazy by looking it up by class in
 * the dependency container reached from the given ComponentCallbacks. Because it is wrapped in a
 * Lazy, the lookup runs only on the first getValue, which the activity makes in onResume.
 */
package com.sellenia.analyzer.requirementprofile;

import android.content.ComponentCallbacks;

import app.screens.StoreRegistry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EventSourceResolver extends Lambda implements Function0 {

  public final ComponentCallbacks $this_viewModel;

  public EventSourceResolver(ComponentCallbacks k) {
    super(0);
    this.$this_viewModel = k;
  }

  // Looks up the store registry in the dependency container
  @Override
  public final Object invoke() {
    ld.c koinContext = (ld.c) jb.b_2.U($this_viewModel).a;
    return koinContext.c().a(null, Reflection.getOrCreateKotlinClass(StoreRegistry.class), null);
  }
}
