/*
 * Four stateless subclasses, each with one shared INSTANCE. ApmProcessor picks among them
 * according to which CodeTables map contains a device's status, in the order primary, secondary,
 * tertiary, with Unknown as the fallback.
 */
package app.apm2;

public abstract class ApmType {

   public static final class ApmTypeOne extends ApmType {
      public static final ApmType.ApmTypeOne INSTANCE = new ApmType.ApmTypeOne();
   }

   public static final class ApmTypeThree extends ApmType {
      public static final ApmType.ApmTypeThree INSTANCE = new ApmType.ApmTypeThree();
   }

   public static final class ApmTypeTwo extends ApmType {
      public static final ApmType.ApmTypeTwo INSTANCE = new ApmType.ApmTypeTwo();
   }

   public static final class ApmTypeUnknown extends ApmType {
      public static final ApmType.ApmTypeUnknown INSTANCE = new ApmType.ApmTypeUnknown();
   }
}
