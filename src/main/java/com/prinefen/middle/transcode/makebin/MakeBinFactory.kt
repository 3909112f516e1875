/*
 * Declares MakeBinFactory, a class with no members that MakeBinContext creates.
 */
package com.prinefen.middle.transcode.makebin

class MakeBinFactory
