/*
 * Caps stack traces at maxFrames elements as a StackTraceTransformer.
 */
package crash.report;

public class StackTraceTrimmer implements StackTraceTransformer
{
    public final int maxFrames;

    public StackTraceTrimmer(int maxFrames)
    {
        this.maxFrames = maxFrames;
    }

    // Keeps the first and last frames of an oversized trace and drops the middle.
    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTraceElementArr)
    {
        if (stackTraceElementArr.length <= this.maxFrames)
        {
            // A trace at or under the limit is returned as the same array, not a copy.
            return stackTraceElementArr;
        }
        // With an odd limit the head gets the extra frame: maxFrames 5 on 8 frames keeps indices
        // 0-2 as head and 6-7 as tail.
        int tailFrames = this.maxFrames / 2;
        int headFrames = this.maxFrames - tailFrames;
        StackTraceElement[] arr = new StackTraceElement[this.maxFrames];
        System.arraycopy(stackTraceElementArr, 0, arr, 0, headFrames);
        System.arraycopy(stackTraceElementArr, stackTraceElementArr.length - tailFrames, arr, headFrames, tailFrames);
        return arr;
    }
}
