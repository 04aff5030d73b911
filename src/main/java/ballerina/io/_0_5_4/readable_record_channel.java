package ballerina.io._0_5_4;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.RefValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import org.ballerinalang.stdlib.io.nativeimpl.RecordChannelUtils;

/**
 * Attached functions of ReadableTextRecordChannel: the builders of the annotation maps stored
 * under "getNextExtern" and "ReadableTextRecordChannel.getNext", and the extern wrappers around
 * the RecordChannelUtils natives. Every function is resumable:
 * it checks strand.cancel first, restores its locals from the top of strand.frames when
 * resumeIndex is above zero, and pushes a frame when a callee yields.
 */
public class readable_record_channel {
	/**
	 * Builds a new map<any> on every call that maps the tainted annotation key to true. It makes
	 * no call that can yield. $annot_func$_27 uses it as the "$returns$" entry.
	 */
	public static MapValue $annot_func$_28(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString annotationKey = null;
		Object typedescArg = null;
		boolean ninst = false;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_28Frame currentFrame = ($annot_func$_28Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			annotationKey     = currentFrame._3;
			typedescArg       = currentFrame._4;
			ninst             = currentFrame._5;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0: {
				TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				BString taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, true);
				annotations = annotationType.instantiate(strand, entries);
			}
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_28Frame currentFrame = new $annot_func$_28Frame();
				currentFrame._0 = (MapValue) annotations;
				currentFrame._1 = typedesc;
				currentFrame._3 = annotationKey;
				currentFrame._4 = typedescArg;
				currentFrame._5 = ninst;
				currentFrame.state     = state;
				strand.frames[strand.resumeIndex++] = currentFrame;
				return (MapValue) annotations;
		}
	}
	
	/**
	 * Builds the annotation map stored under "getNextExtern": a map<any> with the single entry
	 * "$returns$", holding the $annot_func$_28 map. The frame keeps typedesc and returnsKey so a
	 * yield in state 1 can finish the map on resume.
	 */
	public static MapValue $annot_func$_27(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString returnsKey = null;
		MapValue returnsAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_27Frame currentFrame = ($annot_func$_27Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			returnsKey = currentFrame._3;
			returnsAnnotations = currentFrame._4;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0:
				typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				returnsKey = new BmpStringValue("$returns$");

			case 1: {
				// Stored before the call so a yield from $annot_func$_28 resumes here with the
				// saved typedesc and returnsKey.
				state = 1;
				returnsAnnotations = $annot_func$_28(strand);
				if (strand.isYielded()) {
					break;
				}
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnotations);
				annotations = typedesc.instantiate(strand, entries);
			}
			case 2:
			case 3:
			case 4:
				return (MapValue) annotations;

			default:
				break;
		}
		
		// Reached only after a yield, when annotations is still null, so null is returned.
		$annot_func$_27Frame currentFrame = new $annot_func$_27Frame();
		currentFrame._0 = (MapValue) annotations;
		currentFrame._1 = typedesc;
		currentFrame._3 = returnsKey;
		currentFrame._4 = returnsAnnotations;
		currentFrame.state     = state;
		strand.frames[strand.resumeIndex++] = currentFrame;
		return (MapValue) annotations;
	}
	
	/**
	 * Builds a new map<any> on every call that maps the tainted annotation key to true. It makes
	 * no call that can yield. $annot_func$_124 uses it as the "$returns$" entry.
	 */
	public static MapValue $annot_func$_125(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString annotationKey = null;
		Object typedescArg = null;
		boolean ninst = false;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_125Frame currentFrame = ($annot_func$_125Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			annotationKey     = currentFrame._3;
			typedescArg       = currentFrame._4;
			ninst             = currentFrame._5;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0: {
				TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				BString taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, true);
				annotations = annotationType.instantiate(strand, entries);
			}
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_125Frame currentFrame = new $annot_func$_125Frame();
				currentFrame._0 = (MapValue) annotations;
				currentFrame._1 = typedesc;
				currentFrame._3 = annotationKey;
				currentFrame._4 = typedescArg;
				currentFrame._5 = ninst;
				currentFrame.state     = state;
				strand.frames[strand.resumeIndex++] = currentFrame;
				return (MapValue) annotations;
		}
	}
	
	/**
	 * Builds the annotation map stored under "ReadableTextRecordChannel.getNext": a map<any> with the single entry
	 * "$returns$", holding the $annot_func$_125 map. The frame keeps typedesc and returnsKey so a
	 * yield in state 1 can finish the map on resume.
	 */
	public static MapValue $annot_func$_124(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString returnsKey = null;
		MapValue returnsAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_124Frame currentFrame = ($annot_func$_124Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			returnsKey = currentFrame._3;
			returnsAnnotations = currentFrame._4;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0:
				typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				returnsKey = new BmpStringValue("$returns$");

			case 1: {
				// Stored before the call so a yield from $annot_func$_125 resumes here with the
				// saved typedesc and returnsKey.
				state = 1;
				returnsAnnotations = $annot_func$_125(strand);
				if (strand.isYielded()) {
					break;
				}
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnotations);
				annotations = typedesc.instantiate(strand, entries);
			}
			case 2:
			case 3:
			case 4:
				return (MapValue) annotations;

			default:
				break;
		}
		
		// Reached only after a yield, when annotations is still null, so null is returned.
		$annot_func$_124Frame currentFrame = new $annot_func$_124Frame();
		currentFrame._0 = (MapValue) annotations;
		currentFrame._1 = typedesc;
		currentFrame._3 = returnsKey;
		currentFrame._4 = returnsAnnotations;
		currentFrame.state     = state;
		strand.frames[strand.resumeIndex++] = currentFrame;
		return (MapValue) annotations;
	}

	/**
	 * Extern function ballerina/io:0.5.4:initReadableTextRecordChannel. Puts a record reader over
	 * charChannel with the field separator fs, the record separator rs and the format fmt
	 * ("csv", "tdf" or "default"). The native's result is not used; the call returns nil.
	 */
	public static Object initReadableTextRecordChannel(Strand strand, BObject recordChannel,
			boolean recordChannelGiven, BObject charChannel, boolean charChannelGiven, BString fs, boolean fsGiven,
			BString rs, boolean rsGiven, BString fmt, boolean fmtGiven) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		BObject recordChannelArg = null;
		BObject charChannelArg = null;
		BString fsArg = null;
		BString rsArg = null;
		BString fmtArg = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			initReadableTextRecordChannelFrame frame = (initReadableTextRecordChannelFrame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			recordChannel = frame._1;
			recordChannelGiven = frame._syn0;
			charChannel = frame._2;
			charChannelGiven = frame._syn1;
			fs = frame._3;
			fsGiven = frame._syn2;
			rs = frame._4;
			rsGiven = frame._syn3;
			fmt = frame._5;
			fmtGiven = frame._syn4;
			recordChannelArg = frame.$_param_jobject_var0_$;
			charChannelArg = frame.$_param_jobject_var1_$;
			fsArg = frame.$_param_jobject_var2_$;
			rsArg = frame.$_param_jobject_var3_$;
			fmtArg = frame.$_param_jobject_var4_$;
			state = frame.state;
		}
		try {
			switch (state) {
				// Case 0 copies the arguments on a first entry and falls through to the call.
				case 0:
					recordChannelArg = recordChannel;
					charChannelArg = charChannel;
					fsArg = fs;
					rsArg = rs;
					fmtArg = fmt;
				case 1:
					state = 1;
					// After a block inside the extern only a panic is taken from the strand; the
					// native is not called again.
					if (strand.isBlockedOnExtern()) {
						strand.blockedOnExtern = false;
						if (strand.panic != null) {
							BError panic = strand.panic;
							strand.panic = null;
							throw panic;
						}
					} else {
						RecordChannelUtils.initRecordChannel(recordChannelArg, charChannelArg, fsArg, rsArg, fmtArg);
					}
					if (strand.isYielded()) {
						// save the frame so the call resumes here
						break;
					}
				case 2:
				case 3:
					return result;
				default:
					break;
			}
		} catch (ErrorValue e) {
			throw e;
		} catch (Throwable e) {
			throw ErrorUtils.createInteropError(e);
		}
		initReadableTextRecordChannelFrame frame = new initReadableTextRecordChannelFrame();
		frame._0 = result;
		frame._1 = recordChannel;
		frame._syn0 = recordChannelGiven;
		frame._2 = charChannel;
		frame._syn1 = charChannelGiven;
		frame._3 = fs;
		frame._syn2 = fsGiven;
		frame._4 = rs;
		frame._syn3 = rsGiven;
		frame._5 = fmt;
		frame._syn4 = fmtGiven;
		frame.$_param_jobject_var0_$ = recordChannelArg;
		frame.$_param_jobject_var1_$ = charChannelArg;
		frame.$_param_jobject_var2_$ = fsArg;
		frame.$_param_jobject_var3_$ = rsArg;
		frame.$_param_jobject_var4_$ = fmtArg;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Extern function ballerina/io:0.5.4:hasNextExtern. True when another record can be read; the
	 * record read to find out is kept for the next getNextExtern.
	 */
	public static boolean hasNextExtern(Strand strand, BObject recordChannel, boolean recordChannelGiven) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		BObject recordChannelArg = null;
		boolean externResult = false;
		boolean result = false;
		int state = 0;
		if (strand.resumeIndex > 0) {
			hasNextExternFrame frame = (hasNextExternFrame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			recordChannel = frame._1;
			recordChannelGiven = frame._syn0;
			recordChannelArg = frame.$_param_jobject_var0_$;
			externResult = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		try {
			switch (state) {
				case 0:
					recordChannelArg = recordChannel;
				case 1:
					state = 1;
					// A boolean result needs no handle wrapping or cast.
					if (strand.isBlockedOnExtern()) {
						strand.blockedOnExtern = false;
						if (strand.panic != null) {
							BError panic = strand.panic;
							strand.panic = null;
							throw panic;
						}
						externResult = (Boolean) strand.returnValue;
					} else {
						externResult = RecordChannelUtils.hasNext(recordChannelArg);
					}
					if (strand.isYielded()) {
						// save the frame so the call resumes here
						break;
					}
					result = externResult;
					return result;
				case 2:
				case 3:
					return result;
				default:
					break;
			}
		} catch (ErrorValue e) {
			throw e;
		} catch (Throwable e) {
			throw ErrorUtils.createInteropError(e);
		}
		hasNextExternFrame frame = new hasNextExternFrame();
		frame._0 = result;
		frame._1 = recordChannel;
		frame._syn0 = recordChannelGiven;
		frame.$_param_jobject_var0_$ = recordChannelArg;
		frame.$_ret_jobject_var_$ = externResult;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Extern function ballerina/io:0.5.4:getNextExtern. The next record as a string[], or an io
	 * error (EofError when no record is left).
	 */
	public static Object getNextExtern(Strand strand, BObject recordChannel, boolean recordChannelGiven) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		BObject recordChannelArg = null;
		Object externResult = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			getNextExternFrame frame = (getNextExternFrame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			recordChannel = frame._1;
			recordChannelGiven = frame._syn0;
			recordChannelArg = frame.$_param_jobject_var0_$;
			externResult = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		try {
			switch (state) {
				case 0:
					recordChannelArg = recordChannel;
				case 1:
					state = 1;
					if (strand.isBlockedOnExtern()) {
						strand.blockedOnExtern = false;
						if (strand.panic != null) {
							BError panic = strand.panic;
							strand.panic = null;
							throw panic;
						}
						externResult = strand.returnValue;
					} else {
						externResult = RecordChannelUtils.getNext(recordChannelArg);
					}
					if (strand.isYielded()) {
						// save the frame so the call resumes here
						break;
					}
					// nil is not a member of the result, so null is wrapped like any raw Java value
					if (!(externResult instanceof BError) && !(externResult instanceof Number)
							&& !(externResult instanceof Boolean) && !(externResult instanceof SimpleValue)
							&& !(externResult instanceof RefValue)) {
						Object rawResult = externResult;
						externResult = new HandleValue(rawResult);
					}
					result = TypeChecker.checkCast(externResult, new BUnionType(new Type[] {
							new BArrayType(PredefinedTypes.TYPE_STRING, -1, false),
							$_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
							$_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
							$_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, false));
					return result;
				case 2:
				case 3:
					return result;
				default:
					break;
			}
		} catch (ErrorValue e) {
			throw e;
		} catch (Throwable e) {
			throw ErrorUtils.createInteropError(e);
		}
		getNextExternFrame frame = new getNextExternFrame();
		frame._0 = result;
		frame._1 = recordChannel;
		frame._syn0 = recordChannelGiven;
		frame.$_param_jobject_var0_$ = recordChannelArg;
		frame.$_ret_jobject_var_$ = externResult;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Extern function ballerina/io:0.5.4:closeReadableTextRecordChannelExtern. Closes the reader
	 * under the record channel; nil, or an io error.
	 */
	public static Object closeReadableTextRecordChannelExtern(Strand strand, BObject recordChannel,
			boolean recordChannelGiven) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		BObject recordChannelArg = null;
		Object externResult = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			closeReadableTextRecordChannelExternFrame frame = (closeReadableTextRecordChannelExternFrame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			recordChannel = frame._1;
			recordChannelGiven = frame._syn0;
			recordChannelArg = frame.$_param_jobject_var0_$;
			externResult = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		try {
			switch (state) {
				case 0:
					recordChannelArg = recordChannel;
				case 1:
					state = 1;
					if (strand.isBlockedOnExtern()) {
						strand.blockedOnExtern = false;
						if (strand.panic != null) {
							BError panic = strand.panic;
							strand.panic = null;
							throw panic;
						}
						externResult = strand.returnValue;
					} else {
						externResult = RecordChannelUtils.closeBufferedReader(recordChannelArg);
					}
					if (strand.isYielded()) {
						// save the frame so the call resumes here
						break;
					}
					// null stays nil so that a successful close matches the nil member
					if (!(externResult instanceof BError) && !(externResult instanceof Number)
							&& !(externResult instanceof Boolean) && !(externResult instanceof SimpleValue)
							&& externResult != null && !(externResult instanceof RefValue)) {
						Object rawResult = externResult;
						externResult = new HandleValue(rawResult);
					}
					result = TypeChecker.checkCast(externResult, new BUnionType(new Type[] {
							$_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
							$_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
							$_init.$type$TypeMismatchError, $_init.$type$EofError,
							PredefinedTypes.TYPE_NULL }, 5, true));
					return result;
				case 2:
				case 3:
					return result;
				default:
					break;
			}
		} catch (ErrorValue e) {
			throw e;
		} catch (Throwable e) {
			throw ErrorUtils.createInteropError(e);
		}
		closeReadableTextRecordChannelExternFrame frame = new closeReadableTextRecordChannelExternFrame();
		frame._0 = result;
		frame._1 = recordChannel;
		frame._syn0 = recordChannelGiven;
		frame.$_param_jobject_var0_$ = recordChannelArg;
		frame.$_ret_jobject_var_$ = externResult;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}
}
