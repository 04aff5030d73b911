/*
 * Holds the result and switch state that the module's stop saves and restores when resuming.
 */
package ballerina.time._1_0_5;

public class $gen$$0046$0060stop$0062Frame {

    public Object _0;

    public int state;
}
