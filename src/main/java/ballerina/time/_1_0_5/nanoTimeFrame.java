package ballerina.time._1_0_5;

/**
 * Holds one long slot, a long return slot and an int state.
 */
public class nanoTimeFrame {
    public long _0;
    public long $_ret_jobject_var_$;
    public int state;
}
