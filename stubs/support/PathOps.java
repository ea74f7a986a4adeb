// Stand-in for Lottie's CompoundTrimPathContent under its renamed name support.PathOps: collects trim paths; trimming itself is not reproduced.
package support;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class PathOps {
    public final List<Object> items = new ArrayList<>();

    public PathOps(int kind) {
    }

    public void apply(Path path) {
    }
}
