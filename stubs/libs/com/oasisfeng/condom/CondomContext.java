// Plain stand-in for Condom (com.oasisfeng.condom:library, not served here), which wraps the Context handed to a
// third-party SDK to limit what it may start; with the push SDK replaced, the wrapper passes everything through.
package com.oasisfeng.condom;

import android.content.Context;
import android.content.ContextWrapper;

public class CondomContext extends ContextWrapper {

    private CondomContext(Context base) {
        super(base);
    }

    public static CondomContext wrap(Context base, String tag) {
        // The tag is ignored here; Condom uses it to label its logs.
        return new CondomContext(base);
    }
}
