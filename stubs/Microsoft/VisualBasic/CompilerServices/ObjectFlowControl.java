// Stand-in for the .NET-to-Java converter's runtime: Visual Basic's SyncLock check.
package Microsoft.VisualBasic.CompilerServices;

public final class ObjectFlowControl
    {
    /** A value type is boxed anew each time, so locking on it would guard nothing. */
    public static void CheckForSyncLockOnValueType(Object o)
        {
        if (o instanceof system.Enum || o instanceof Number || o instanceof Boolean || o instanceof Character)
            throw new IllegalArgumentException("SyncLock operand cannot be of a value type.");
        }
    }
