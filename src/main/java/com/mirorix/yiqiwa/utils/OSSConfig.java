/*
 * Builds an OSS credential provider whose signer computes each request signature on the device
 * from the AK and SK constants.
 */
package com.mirorix.yiqiwa.utils;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;

public class OSSConfig {
    public static final String AK = "YOUR_ACCESS_KEY_ID";
    public static final String SK = "YOUR_ACCESS_KEY_SECRET";

    public static OSSCredentialProvider newCustomSignerCredentialProvider() {
        // The SDK passes each request's string to sign to signContent, and the result of
        // OSSUtils.sign becomes that request's signature.
        return new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                return OSSUtils.sign(AK, SK, content);
            }
        };
    }
}
