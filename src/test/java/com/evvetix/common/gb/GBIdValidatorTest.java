/*
 * Each assertion calls validateGbId with a 20-character ID and the expected type code, then checks
 * isValid. On a rejection the message names the expected type, and on success it is empty.
 */
package com.evvetix.common.gb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GBIdValidatorTest {

    @Test
    public void acceptsA20DigitIdOfTheExpectedType() {
        // 34020000 centre, 00 industry, 132 network camera, 0 network, 000001 serial.
        GBIdValidator.ValidationResult camera = GBIdValidator.validateGbId("34020000001320000001", "132");
        assertTrue(camera.isValid);
        // Spaces around the ID are ignored: the padded ID still validates as type 111.
        assertTrue(GBIdValidator.validateGbId(" 44030500001110000123 ", "111").isValid);
    }

    @Test
    public void rejectsWrongLengthCharactersProvinceTypeAndSerial() {
        assertFalse(GBIdValidator.validateGbId("", "132").isValid);
        assertFalse(GBIdValidator.validateGbId(null, "132").isValid);
        // Nineteen digits are rejected, as is a letter in the last place on the next line.
        assertFalse(GBIdValidator.validateGbId("3402000000132000001", "132").isValid);
        assertFalse(GBIdValidator.validateGbId("3402000000132000000A", "132").isValid);
        // Leading digits 00 and 99 are both rejected.
        assertFalse(GBIdValidator.validateGbId("00020000001320000001", "132").isValid);
        assertFalse(GBIdValidator.validateGbId("99020000001320000001", "132").isValid);
        GBIdValidator.ValidationResult wrongType = GBIdValidator.validateGbId("34020000001110000001", "132");
        assertFalse(wrongType.isValid);
        // A well-formed ID of the wrong type fails, and its message names the type that was
        // expected.
        assertTrue(wrongType.message.contains("132"));
        // An all-zero serial is rejected even when the rest of the ID is valid.
        assertFalse(GBIdValidator.validateGbId("34020000001320000000", "132").isValid);
        assertEquals("", GBIdValidator.validateGbId("34020000001320000001", "132").message);
    }
}
