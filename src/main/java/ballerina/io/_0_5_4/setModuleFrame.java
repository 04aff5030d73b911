package ballerina.io._0_5_4;

/**
 * Saved result and resume state of a suspended init.setModule.
 */
public class setModuleFrame {
	public Object _0;
	public int state;
}
