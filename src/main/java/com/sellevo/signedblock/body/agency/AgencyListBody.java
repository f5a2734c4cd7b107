/*
 * Declares no members of its own and carries only what it inherits from BaseBody.
 */
package com.sellevo.signedblock.body.agency;

import com.sellevo.signedblock.body.BaseBody;

public class AgencyListBody extends BaseBody {
}
