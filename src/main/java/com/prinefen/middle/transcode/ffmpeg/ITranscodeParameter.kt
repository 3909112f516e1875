/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package com.prinefen.middle.transcode.ffmpeg

interface ITranscodeParameter
