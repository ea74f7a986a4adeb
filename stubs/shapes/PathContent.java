// Stand-in for Lottie's PathContent interface under its renamed name shapes.PathContent.
package shapes;

import android.graphics.Path;

public interface PathContent extends Content {
    Path getPath();
}
