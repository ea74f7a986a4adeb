/*
 * Status values held in UpdateRequirementProfileViewState.state: five payload-free singletons,
 * Idle, Saving, Saved, Failed and Deleted, each reached through its INSTANCE field and compared by
 * reference, since none overrides equals.
 */
package requirements.profile;

public abstract class UpdateStatus {

    public static final class Deleted extends UpdateStatus {
        public static final Deleted INSTANCE = new Deleted();
    }

    public static final class Failed extends UpdateStatus {
        public static final Failed INSTANCE = new Failed();
    }

    public static final class Idle extends UpdateStatus {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Saved extends UpdateStatus {
        public static final Saved INSTANCE = new Saved();
    }

    public static final class Saving extends UpdateStatus {
        public static final Saving INSTANCE = new Saving();
    }
}
