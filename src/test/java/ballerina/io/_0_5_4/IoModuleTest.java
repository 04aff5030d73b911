/*
 * Checks the io module's lifecycle: the types and annotation data that init builds, then the start
 * flags and a nil result from stop.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BObjectType;
import org.ballerinalang.stdlib.io.nativeimpl.ModuleUtils;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The io module's own lifecycle: init builds its types and annotations, start and stop set and read its flags. */
class IoModuleTest {

    @Test
    void initStartAndStop() {
        // The first Strands.run call runs the module's init, so this empty body must come before
        // the checks on what init built.
        assertNull(Strands.run(strand -> null));
        assertInstanceOf(BObjectType.class, $_init.$type$ReadableByteChannel);
        assertNotNull($_init.$annotation_data.get(StringUtils.fromString("ReadableByteChannel.read")));
        assertNotNull($_init.$annotation_data.get(StringUtils.fromString("fileReadString")));
        // The module identity must be the same value that ModuleUtils.getModule returns.
        assertEquals($_init.$moduleName, ModuleUtils.getModule());

        assertNull(Strands.run($_init::$moduleStart));
        assertTrue($_init.$moduleStartAttempted && $_init.$moduleStarted);
        assertNull(Strands.run($_init::$gen$$0046$0060stop$0062));
    }
}
