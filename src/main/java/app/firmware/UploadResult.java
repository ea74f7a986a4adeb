package app.firmware;

/**
 * Outcome of a firmware upload: Success, or Failure.
 */
public abstract class UploadResult {

    private UploadResult() {
    }

    public static final class Success extends UploadResult {
    }

    public static final class Failure extends UploadResult {
    }
}
