package ballerina.io._0_5_4;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Console input. For now it holds only the builder of the annotation map that $_init stores under
 * "readln"; the function itself is added to this class separately. Every annotation builder is
 * resumable: it checks strand.cancel first, restores its locals from the top of strand.frames when
 * resumeIndex is above zero, and pushes a frame when a callee yields.
 */
public class read {
	/**
	 * Builds a new map<any> on every call that maps the tainted annotation key to true. It makes
	 * no call that can yield. $annot_func$_89 uses it as the "$returns$" entry.
	 */
	public static MapValue $annot_func$_90(Strand strand) {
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
			$annot_func$_90Frame currentFrame = ($annot_func$_90Frame) strand.frames[--strand.resumeIndex];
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
				$annot_func$_90Frame currentFrame = new $annot_func$_90Frame();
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
	 * Builds the annotation map stored under "readln": a map<any> with the single entry
	 * "$returns$", holding the $annot_func$_90 map. The frame keeps typedesc and returnsKey so a
	 * yield in state 1 can finish the map on resume.
	 */
	public static MapValue $annot_func$_89(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString returnsKey = null;
		MapValue returnsAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_89Frame currentFrame = ($annot_func$_89Frame) strand.frames[--strand.resumeIndex];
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
				// Stored before the call so a yield from $annot_func$_90 resumes here with the
				// saved typedesc and returnsKey.
				state = 1;
				returnsAnnotations = $annot_func$_90(strand);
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
		$annot_func$_89Frame currentFrame = new $annot_func$_89Frame();
		currentFrame._0 = (MapValue) annotations;
		currentFrame._1 = typedesc;
		currentFrame._3 = returnsKey;
		currentFrame._4 = returnsAnnotations;
		currentFrame.state     = state;
		strand.frames[strand.resumeIndex++] = currentFrame;
		return (MapValue) annotations;
	}
}
