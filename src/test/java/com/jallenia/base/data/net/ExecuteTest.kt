/*
 * Pins how execute maps a response. Code 200 gives Success with the data, any other code gives
 * Failure with the message, and a thrown exception gives Error holding that same exception.
 */
package com.jallenia.base.data.net

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException

class ExecuteTest {

    @Test
    fun `code 200 gives Success, another code Failure with the message, a throw Error`() = runBlocking {
        assertEquals(Result.Success("ok"), execute { BaseResponse(200, null, "ok") })
        assertEquals(Result.Failure("no coins"), execute { BaseResponse(500, "no coins", "") })
        val error = IOException("offline")
        assertEquals(Result.Error(error), execute<String> { throw error })
    }
}
