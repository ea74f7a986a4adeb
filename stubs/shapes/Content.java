// Stand-in for Lottie's Content interface under its renamed name shapes.Content.
package shapes;

import java.util.List;

public interface Content {
    void setContents(List<Content> contentsBefore, List<Content> contentsAfter);
}
