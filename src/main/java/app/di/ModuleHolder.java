/*
 * Base for module holders. getModule makes a module through jb.b_2.i0 with a block that does
 * nothing, stores it in the field, lets the subclass install into it, and returns whatever the
 * field then holds.
 */
package app.di;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public abstract class ModuleHolder {
   public pg.a_2 module;

   public final pg.a_2 getModule() {
      // Every call builds a new module and overwrites the field, so install runs again each time.
      pg.a_2 module = jb.b_2.i0(ModuleHolder.EmptyModuleBlock.INSTANCE);
      this.module = module;
      this.install(module);
      // The field is read back, so an install that replaces this.module returns the replacement.
      module = this.module;
      if (module == null) {
         Intrinsics.m("module");
         throw null;
      }

      return module;
   }

   public abstract void install(pg.a_2 module);

   public static final class EmptyModuleBlock extends Lambda implements Function1 {
      public static final ModuleHolder.EmptyModuleBlock INSTANCE = new ModuleHolder.EmptyModuleBlock();

      public EmptyModuleBlock() {
         super(1);
      }

      public final void invoke(pg.a_2 module) {
         Intrinsics.g(module, "$receiver");
      }

      @Override
      public final Object invoke(Object module) {
         this.invoke((pg.a_2)module);
         return Unit.INSTANCE;
      }
   }
}
