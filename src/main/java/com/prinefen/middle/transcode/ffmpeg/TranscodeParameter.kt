/*
 * Holds the settings of one transcode job: where the source is, where outputs go, and the crop,
 * scale and pad geometry with frame timing. All fields are public mutable properties with no
 * checks, so values are only as consistent as the caller makes them; lateinit strings throw if
 * read before anyone assigns them, and TranscodeParameterBuilder assigns the path and name ones.
 */
package com.prinefen.middle.transcode.ffmpeg

open class TranscodeParameter : ITranscodeParameter {

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException, as with every
     * lateinit field here.
     */
    lateinit var uuid: String

    lateinit var srcPath: String //源文件

    lateinit var videoName: String   //文件名

    lateinit var basePath: String // 转码文件存放目录

    var fps: Int = 24

    var videoWidth: Int = 0  //视频宽度

    var videoHeight: Int = 0  //视频高度

    /**
     * Stored as a Long in milliseconds, so a 90 second clip is 90000.
     */
    var videoTimeMilliSecond: Long = 0  //视频时长

    var isVideo: Boolean = false   //是否为视频

    var isFull: Boolean = false

    var isScele: Boolean = false  //是否用缩放法

    var cropX: Int = 0           //截取视频上的位置x

    var cropY: Int = 0           //截取视频上的位置y

    var cropW: Int = 0           //截取视频上的宽度

    var cropH: Int = 0           //截取视频上的高度

    var resolutionW: Int = 0     //分辨率宽度

    var resolutionH: Int = 0     //分辨率高度

    var scaleW: Int = 0         //缩放宽度

    var scaleH: Int = 0         //缩放高度

    var padW: Int = 0          //缩放后还有余白的宽度

    var padH: Int = 0          //缩放后还有余白的高度

    var padX: Int = 0          //缩放后余白在视频上的位置X

    var padY: Int = 0          //缩放后余白在视频上的位置Y


    var totalFrames: Int = 0    //转后视频的总帧数

    lateinit var zipPath: String // 视频文件压缩得到的文件地址

    var imageToVideoSecond: Int = 15  //转换成视频的播放时间（秒）

    var targetImagePath: String = ""   //转码后图片的存储地址

    lateinit var targetVideoPath: String   //转码后视频的存储地址

    lateinit var targetAudioPath: String         //转码后音频的存储地址

    lateinit var targetVideoName: String           //转化后视频的存储名

    lateinit var targetAudioName: String           //转化后音频的存储名

    lateinit var zipName: String                         //转化后压缩文件的存储名

    var binPath: String = ""                             //二进制文件的存储地址

    var deviceType: String = ""                          //设备类型
}
