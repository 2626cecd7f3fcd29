/* Stand-in for TakePhoto's InvokeListener (com.jph.takephoto; served by no registry here):
 * asked before a TakePhoto call whether its permissions are there. */
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
