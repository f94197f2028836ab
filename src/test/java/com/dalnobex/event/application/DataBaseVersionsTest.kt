package com.dalnobex.event.application

import org.junit.Assert.assertEquals
import org.junit.Test

class DataBaseVersionsTest {

    // The default build's conference code is sidc, one of the codes that share version 10.
    @Test
    fun defaultBuildGivesVersion10() {
        assertEquals(10, DataBaseVersions.getDataBaseVersion())
    }
}
