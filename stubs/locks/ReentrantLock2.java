// Stand-in for an R8-merged lock class under the renamed name locks.ReentrantLock2: a plain ReentrantLock; the int selects the merged variant and is not used.
package locks;

import java.util.concurrent.locks.ReentrantLock;

public class ReentrantLock2 extends ReentrantLock {
    public ReentrantLock2(int kind) {
    }
}
