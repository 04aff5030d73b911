package ballerina.io._0_5_4;

/**
 * Saved result and resume state of a suspended $_init module start.
 */
public class $gen$$0046$0060start$0062Frame {
	public Object _0;
	public int state;
}
