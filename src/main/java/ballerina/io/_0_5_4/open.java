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
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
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

import org.ballerinalang.stdlib.io.nativeimpl.ByteChannelUtils;

/**
 * Functions that open a file as a byte, character or CSV channel, and the builders of the
 * annotation maps that $_init stores under "openReadableFile", "openWritableFile",
 * "openReadableCsvFile" and "openWritableCsvFile". Every annotation builder is resumable: it checks
 * strand.cancel first, restores its locals from the top of strand.frames when resumeIndex is above
 * zero, and pushes a frame when a callee yields.
 */
public class open {
	/**
	 * Opens the file at path for reading: a ReadableByteChannel, or an io error (FileNotFoundError
	 * for a missing file, AccessDeniedError where it may not be read). An extern function: the
	 * native ByteChannelUtils.openReadableFile does the opening, and a resume after the native
	 * suspended the strand takes its outcome from the strand instead of opening the file again.
	 */
	public static Object openReadableFile(Strand strand, BString path, boolean pathGiven) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		BString pathArg = null;
		Object externResult = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			openReadableFileFrame frame = (openReadableFileFrame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			path = frame._1;
			pathGiven = frame._syn0;
			pathArg = frame.$_param_jobject_var0_$;
			externResult = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		switch (state) {
			case 0:
				pathArg = path;
			case 1:
				try {
					// Set before the native call, so a frame saved on a yield resumes at the call.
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
						externResult = ByteChannelUtils.openReadableFile(pathArg);
					}
					if (strand.isYielded()) {
						break;
					}
					Object jresult = externResult;
					// Only a plain Java object is wrapped in a handle; the native returns io values.
					if (!(jresult instanceof BError) && !(jresult instanceof Number) && !(jresult instanceof Boolean)
							&& !(jresult instanceof SimpleValue) && !(jresult instanceof RefValue)) {
						jresult = new HandleValue(jresult);
					}
					Type targetType = new BUnionType(new Type[] { $_init.$type$ReadableByteChannel,
							$_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
							$_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
							$_init.$type$TypeMismatchError, $_init.$type$EofError }, 0, false);
					result = TypeChecker.checkCast(jresult, targetType);
				} catch (ErrorValue e) {
					throw e;
				} catch (Throwable e) {
					throw ErrorUtils.createInteropError(e);
				}
				return result;
			case 2:
			case 3:
				return result;
			default:
				break;
		}
		openReadableFileFrame frame = new openReadableFileFrame();
		frame._0 = result;
		frame._1 = path;
		frame._syn0 = pathGiven;
		frame.$_param_jobject_var0_$ = pathArg;
		frame.$_ret_jobject_var_$ = externResult;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Opens the file at path for writing, creating it when missing: a WritableByteChannel, or an io
	 * error. option means "append": when it is false or not given (the default), the file is
	 * truncated. The native ByteChannelUtils.openWritableFile does the opening, with the same resume
	 * protocol as openReadableFile.
	 */
	public static Object openWritableFile(Strand strand, BString path, boolean pathGiven, boolean option,
			boolean optionGiven) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		BString pathArg = null;
		Object externResult = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			openWritableFileFrame frame = (openWritableFileFrame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			path = frame._1;
			pathGiven = frame._syn0;
			option = frame._2;
			optionGiven = frame._syn1;
			pathArg = frame.$_param_jobject_var0_$;
			externResult = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		switch (state) {
			case 0:
				// The default of the option: not appending.
				if (!optionGiven) {
					option = false;
				}
				pathArg = path;
			case 1:
				try {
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
						externResult = ByteChannelUtils.openWritableFile(pathArg, option);
					}
					if (strand.isYielded()) {
						break;
					}
					Object jresult = externResult;
					if (!(jresult instanceof BError) && !(jresult instanceof Number) && !(jresult instanceof Boolean)
							&& !(jresult instanceof SimpleValue) && !(jresult instanceof RefValue)) {
						jresult = new HandleValue(jresult);
					}
					Type targetType = new BUnionType(new Type[] { $_init.$type$WritableByteChannel,
							$_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
							$_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
							$_init.$type$TypeMismatchError, $_init.$type$EofError }, 0, false);
					result = TypeChecker.checkCast(jresult, targetType);
				} catch (ErrorValue e) {
					throw e;
				} catch (Throwable e) {
					throw ErrorUtils.createInteropError(e);
				}
				return result;
			case 2:
			case 3:
				return result;
			default:
				break;
		}
		openWritableFileFrame frame = new openWritableFileFrame();
		frame._0 = result;
		frame._1 = path;
		frame._syn0 = pathGiven;
		frame._2 = option;
		frame._syn1 = optionGiven;
		frame.$_param_jobject_var0_$ = pathArg;
		frame.$_ret_jobject_var_$ = externResult;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Builds a new map<any> on every call that maps the untainted annotation key to true. It makes
	 * no call that can yield. $annot_func$_92 uses it as the "$param$.path" entry.
	 */
	public static MapValue $annot_func$_91(Strand strand) {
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
			$annot_func$_91Frame currentFrame = ($annot_func$_91Frame) strand.frames[--strand.resumeIndex];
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
				BString untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, true);
				annotations = annotationType.instantiate(strand, entries);
			}
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_91Frame currentFrame = new $annot_func$_91Frame();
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
	 * Builds the annotation map stored under "openReadableFile": a map<any> with the single entry
	 * "$param$.path", holding the $annot_func$_91 map. The frame keeps typedesc and pathKey so a
	 * yield in state 1 can finish the map on resume.
	 */
	public static MapValue $annot_func$_92(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString pathKey = null;
		MapValue pathAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_92Frame currentFrame = ($annot_func$_92Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			pathKey = currentFrame._3;
			pathAnnotations = currentFrame._4;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0:
				typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				pathKey = new BmpStringValue("$param$.path");

			case 1: {
				// Stored before the call so a yield from $annot_func$_91 resumes here with the
				// saved typedesc and pathKey.
				state = 1;
				pathAnnotations = $annot_func$_91(strand);
				if (strand.isYielded()) {
					break;
				}
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(pathKey, pathAnnotations);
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
		$annot_func$_92Frame currentFrame = new $annot_func$_92Frame();
		currentFrame._0 = (MapValue) annotations;
		currentFrame._1 = typedesc;
		currentFrame._3 = pathKey;
		currentFrame._4 = pathAnnotations;
		currentFrame.state     = state;
		strand.frames[strand.resumeIndex++] = currentFrame;
		return (MapValue) annotations;
	}
	
	/**
	 * Builds a new map<any> on every call that maps the untainted annotation key to true. It makes
	 * no call that can yield. $annot_func$_94 uses it as the "$param$.path" entry.
	 */
	public static MapValue $annot_func$_93(Strand strand) {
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
			$annot_func$_93Frame currentFrame = ($annot_func$_93Frame) strand.frames[--strand.resumeIndex];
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
				BString untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, true);
				annotations = annotationType.instantiate(strand, entries);
			}
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_93Frame currentFrame = new $annot_func$_93Frame();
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
	 * Builds the annotation map stored under "openWritableFile": a map<any> with the single entry
	 * "$param$.path", holding the $annot_func$_93 map. The frame keeps typedesc and pathKey so a
	 * yield in state 1 can finish the map on resume.
	 */
	public static MapValue $annot_func$_94(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString pathKey = null;
		MapValue pathAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_94Frame currentFrame = ($annot_func$_94Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			pathKey = currentFrame._3;
			pathAnnotations = currentFrame._4;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0:
				typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				pathKey = new BmpStringValue("$param$.path");

			case 1: {
				// Stored before the call so a yield from $annot_func$_93 resumes here with the
				// saved typedesc and pathKey.
				state = 1;
				pathAnnotations = $annot_func$_93(strand);
				if (strand.isYielded()) {
					break;
				}
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(pathKey, pathAnnotations);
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
		$annot_func$_94Frame currentFrame = new $annot_func$_94Frame();
		currentFrame._0 = (MapValue) annotations;
		currentFrame._1 = typedesc;
		currentFrame._3 = pathKey;
		currentFrame._4 = pathAnnotations;
		currentFrame.state     = state;
		strand.frames[strand.resumeIndex++] = currentFrame;
		return (MapValue) annotations;
	}
	
	/**
	 * Builds a new map<any> on every call that maps the untainted annotation key to true. It makes
	 * no call that can yield. $annot_func$_96 uses it as the "$param$.path" entry.
	 */
	public static MapValue $annot_func$_95(Strand strand) {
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
			$annot_func$_95Frame currentFrame = ($annot_func$_95Frame) strand.frames[--strand.resumeIndex];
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
				BString untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, true);
				annotations = annotationType.instantiate(strand, entries);
			}
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_95Frame currentFrame = new $annot_func$_95Frame();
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
	 * Builds the annotation map stored under "openReadableCsvFile": a map<any> with the single entry
	 * "$param$.path", holding the $annot_func$_95 map. The frame keeps typedesc and pathKey so a
	 * yield in state 1 can finish the map on resume.
	 */
	public static MapValue $annot_func$_96(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString pathKey = null;
		MapValue pathAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_96Frame currentFrame = ($annot_func$_96Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			pathKey = currentFrame._3;
			pathAnnotations = currentFrame._4;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0:
				typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				pathKey = new BmpStringValue("$param$.path");

			case 1: {
				// Stored before the call so a yield from $annot_func$_95 resumes here with the
				// saved typedesc and pathKey.
				state = 1;
				pathAnnotations = $annot_func$_95(strand);
				if (strand.isYielded()) {
					break;
				}
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(pathKey, pathAnnotations);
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
		$annot_func$_96Frame currentFrame = new $annot_func$_96Frame();
		currentFrame._0 = (MapValue) annotations;
		currentFrame._1 = typedesc;
		currentFrame._3 = pathKey;
		currentFrame._4 = pathAnnotations;
		currentFrame.state     = state;
		strand.frames[strand.resumeIndex++] = currentFrame;
		return (MapValue) annotations;
	}
	
	/**
	 * Builds a new map<any> on every call that maps the untainted annotation key to true. It makes
	 * no call that can yield. $annot_func$_101 uses it as the "$param$.path" entry.
	 */
	public static MapValue $annot_func$_100(Strand strand) {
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
			$annot_func$_100Frame currentFrame = ($annot_func$_100Frame) strand.frames[--strand.resumeIndex];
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
				BString untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, true);
				annotations = annotationType.instantiate(strand, entries);
			}
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_100Frame currentFrame = new $annot_func$_100Frame();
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
	 * Builds the annotation map stored under "openWritableCsvFile": a map<any> with the single entry
	 * "$param$.path", holding the $annot_func$_100 map. The frame keeps typedesc and pathKey so a
	 * yield in state 1 can finish the map on resume.
	 */
	public static MapValue $annot_func$_101(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString pathKey = null;
		MapValue pathAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_101Frame currentFrame = ($annot_func$_101Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			pathKey = currentFrame._3;
			pathAnnotations = currentFrame._4;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0:
				typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				pathKey = new BmpStringValue("$param$.path");

			case 1: {
				// Stored before the call so a yield from $annot_func$_100 resumes here with the
				// saved typedesc and pathKey.
				state = 1;
				pathAnnotations = $annot_func$_100(strand);
				if (strand.isYielded()) {
					break;
				}
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(pathKey, pathAnnotations);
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
		$annot_func$_101Frame currentFrame = new $annot_func$_101Frame();
		currentFrame._0 = (MapValue) annotations;
		currentFrame._1 = typedesc;
		currentFrame._3 = pathKey;
		currentFrame._4 = pathAnnotations;
		currentFrame.state     = state;
		strand.frames[strand.resumeIndex++] = currentFrame;
		return (MapValue) annotations;
	}

	/**
	 * Opens the file at path as a ReadableCSVChannel: openReadableFile, then a
	 * ReadableCharacterChannel with charset (default "UTF8"), then the CSV channel with
	 * fieldSeparator (default ",") skipping skipHeaders records (default 0). An io error from the
	 * open is returned as it is.
	 */
	public static Object openReadableCsvFile(Strand strand, BString path, boolean pathGiven, Object fieldSeparator,
			boolean fieldSeparatorGiven, BString charset, boolean charsetGiven, long skipHeaders,
			boolean skipHeadersGiven) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		Object byteResult = null;
		BObject byteChannel = null;
		BObject charChannel = null;
		Object charInitResult = null;
		BObject csvChannel = null;
		Object csvInitResult = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			openReadableCsvFileFrame frame = (openReadableCsvFileFrame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			path = frame._1;
			pathGiven = frame._syn0;
			fieldSeparator = frame._2;
			fieldSeparatorGiven = frame._syn1;
			charset = frame._3;
			charsetGiven = frame._syn2;
			skipHeaders = frame._4;
			skipHeadersGiven = frame._syn3;
			byteResult = frame._5;
			byteChannel = frame._6;
			charChannel = frame._7;
			charInitResult = frame._8;
			csvChannel = frame._9;
			csvInitResult = frame._10;
			state = frame.state;
		}
		switch (state) {
			case 0:
				// the defaults of the parameters that were not given
				if (!fieldSeparatorGiven) {
					fieldSeparator = $_init.COMMA;
				}
				if (!charsetGiven) {
					charset = (BString) $_init.DEFAULT_ENCODING;
				}
				if (!skipHeadersGiven) {
					skipHeaders = 0L;
				}
			case 1:
				state = 1;
				byteResult = openReadableFile(strand, path, true);
				if (strand.isYielded()) {
					break;
				}
				// Anything but a byte channel is the open's io error.
				if (!TypeChecker.checkIsType(byteResult, $_init.$type$ReadableByteChannel)) {
					result = byteResult;
					return result;
				}
				byteChannel = (BObject) byteResult;
				charChannel = new $value$ReadableCharacterChannel((BObjectType) $_init.$type$ReadableCharacterChannel);
			case 2:
				// Each object is built before its init, so a resume re-runs only the init on it.
				state = 2;
				charInitResult = charChannel.call(strand, "$init$", new Object[]{byteChannel, true, charset, true});
				if (strand.isYielded()) {
					break;
				}
				csvChannel = new $value$ReadableCSVChannel((BObjectType) $_init.$type$ReadableCSVChannel);
			case 3:
				state = 3;
				csvInitResult = csvChannel.call(strand, "$init$", new Object[]{charChannel, true, fieldSeparator, true,
						skipHeaders, true});
				if (strand.isYielded()) {
					break;
				}
				result = csvChannel;
			case 4:
				return result;
			default:
				break;
		}
		openReadableCsvFileFrame frame = new openReadableCsvFileFrame();
		frame._0 = result;
		frame._1 = path;
		frame._syn0 = pathGiven;
		frame._2 = fieldSeparator;
		frame._syn1 = fieldSeparatorGiven;
		frame._3 = charset;
		frame._syn2 = charsetGiven;
		frame._4 = skipHeaders;
		frame._syn3 = skipHeadersGiven;
		frame._5 = byteResult;
		frame._6 = byteChannel;
		frame._7 = charChannel;
		frame._8 = charInitResult;
		frame._9 = csvChannel;
		frame._10 = csvInitResult;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Opens the file at path as a WritableCSVChannel: openWritableFile (truncating), then a
	 * WritableCharacterChannel with charset (default "UTF8"), then the CSV channel with
	 * fieldSeparator (default ","). skipHeaders has no use when writing. An io error from the open
	 * is returned as it is.
	 */
	public static Object openWritableCsvFile(Strand strand, BString path, boolean pathGiven, Object fieldSeparator,
			boolean fieldSeparatorGiven, BString charset, boolean charsetGiven, long skipHeaders,
			boolean skipHeadersGiven) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		Object byteResult = null;
		BObject byteChannel = null;
		BObject charChannel = null;
		Object charInitResult = null;
		BObject csvChannel = null;
		Object csvInitResult = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			openWritableCsvFileFrame frame = (openWritableCsvFileFrame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			path = frame._1;
			pathGiven = frame._syn0;
			fieldSeparator = frame._2;
			fieldSeparatorGiven = frame._syn1;
			charset = frame._3;
			charsetGiven = frame._syn2;
			skipHeaders = frame._4;
			skipHeadersGiven = frame._syn3;
			byteResult = frame._5;
			byteChannel = frame._6;
			charChannel = frame._7;
			charInitResult = frame._8;
			csvChannel = frame._9;
			csvInitResult = frame._10;
			state = frame.state;
		}
		switch (state) {
			case 0:
				// the defaults of the parameters that were not given
				if (!fieldSeparatorGiven) {
					fieldSeparator = $_init.COMMA;
				}
				if (!charsetGiven) {
					charset = (BString) $_init.DEFAULT_ENCODING;
				}
				if (!skipHeadersGiven) {
					skipHeaders = 0L;
				}
			case 1:
				state = 1;
				byteResult = openWritableFile(strand, path, true, false, false);
				if (strand.isYielded()) {
					break;
				}
				// Anything but a byte channel is the open's io error.
				if (!TypeChecker.checkIsType(byteResult, $_init.$type$WritableByteChannel)) {
					result = byteResult;
					return result;
				}
				byteChannel = (BObject) byteResult;
				charChannel = new $value$WritableCharacterChannel((BObjectType) $_init.$type$WritableCharacterChannel);
			case 2:
				// Each object is built before its init, so a resume re-runs only the init on it.
				state = 2;
				charInitResult = charChannel.call(strand, "$init$", new Object[]{byteChannel, true, charset, true});
				if (strand.isYielded()) {
					break;
				}
				csvChannel = new $value$WritableCSVChannel((BObjectType) $_init.$type$WritableCSVChannel);
			case 3:
				state = 3;
				csvInitResult = csvChannel.call(strand, "$init$", new Object[]{charChannel, true, fieldSeparator, true});
				if (strand.isYielded()) {
					break;
				}
				result = csvChannel;
			case 4:
				return result;
			default:
				break;
		}
		openWritableCsvFileFrame frame = new openWritableCsvFileFrame();
		frame._0 = result;
		frame._1 = path;
		frame._syn0 = pathGiven;
		frame._2 = fieldSeparator;
		frame._syn1 = fieldSeparatorGiven;
		frame._3 = charset;
		frame._syn2 = charsetGiven;
		frame._4 = skipHeaders;
		frame._syn3 = skipHeadersGiven;
		frame._5 = byteResult;
		frame._6 = byteChannel;
		frame._7 = charChannel;
		frame._8 = charInitResult;
		frame._9 = csvChannel;
		frame._10 = csvInitResult;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}
}
