package com.evvetix.common.gb;

/**
 * Checks a national-standard (GB/T 28181) device or channel id. The id has 20 digits:
 * 1-8 centre code (province 2, city 2, district 2, grass-roots unit 2), 9-10 industry code,
 * 11-13 type code, 14 network code, 15-20 serial number. The type code must be the one the
 * caller expects: "132" for a network camera (channel or single camera), "111" for a video
 * recorder.
 */
public class GBIdValidator {

    /** Province-level administrative codes (GB/T 2260), the first two digits of the centre code. */
    private static final java.util.Set<Integer> PROVINCES = new java.util.HashSet<>(java.util.Arrays.asList(
            11, 12, 13, 14, 15, 21, 22, 23, 31, 32, 33, 34, 35, 36, 37, 41, 42, 43, 44, 45, 46,
            50, 51, 52, 53, 54, 61, 62, 63, 64, 65, 71, 81, 82));

    public static class ValidationResult {
        public final boolean isValid;
        public final String message;

        public ValidationResult(boolean isValid, String message) {
            this.isValid = isValid;
            this.message = message;
        }
    }

    public static ValidationResult validateGbId(String gbId, String expectedType) {
        if (gbId == null || gbId.trim().isEmpty()) {
            return new ValidationResult(false, "国标ID不能为空");
        }
        String id = gbId.trim();
        if (id.length() != 20) {
            return new ValidationResult(false, "国标ID必须为20位数字");
        }
        for (int i = 0; i < id.length(); i++) {
            if (id.charAt(i) < '0' || id.charAt(i) > '9') {
                return new ValidationResult(false, "国标ID只能包含数字");
            }
        }
        int province = Integer.parseInt(id.substring(0, 2));
        if (!PROVINCES.contains(province)) {
            return new ValidationResult(false, "国标ID前2位省级编码无效");
        }
        String type = id.substring(10, 13);
        if (expectedType != null && !expectedType.isEmpty() && !expectedType.equals(type)) {
            return new ValidationResult(false, "国标ID第11-13位类型编码应为" + expectedType);
        }
        if ("000000".equals(id.substring(14, 20))) {
            return new ValidationResult(false, "国标ID后6位序号不能全为0");
        }
        return new ValidationResult(true, "");
    }
}
