package com.prinefen.middle.transcode

/**
 * States for the transcode, make-BIN, upload and crop stages; each stage has in-progress, failure
 * and completion values.
 */
public enum class UploadState {
    Transcoding, //                   转码中
    Transcode_Success, //             转码成功
    Transcode_Fail, //                转码失败

    MakeBin_Start, //                 制作 BIN 开始
    MakeBin_Progress, //              制作 BIN progress
    MakeBin_Success, //               制作 BIN 成功
    MakeBin_Fail, //                  制作 BIN 失败
    // 制作完成
    MakeBin_Completed,

    /**
     * Further make-BIN failures, separate from the general MakeBin_Fail.
     */
    MakeBin_UnableOPenOpenCV,
    MakeBin_ErrorOpenVideo,

    // 上传中
    Uploading,
    // 上传完成
    Upload_Success,
    // 视频存在
    Upload_VideoExist,
    // 设备不在线
    Upload_DeviceOffline,
    // 上传失败
    Upload_Fail,

    Upload_TimeOut, // 超时
    Upload_TimeOut_Receive, // 超时

    Upload_WriteFail,

    Upload_ErrorInFileLength,

    Upload_FullVideo,//存储满

    Upload_MemoryFull,//内存不足

    // 上传完成
    Upload_Completed,

    // 裁剪 视频中
    Croping,
    Crop_Fail,
    Crop_Success,

    // 裁剪完成
    Crop_Completed,

}
