/*
 * Paged list response that also carries the PubInfo of its publication.
 */
package com.dalvorio.sdjandroid.module.circle.data

import com.dalvorio.sdjandroid.common.data.ListResp

data class PublishDetailPage<T>(val pubInfo: PubInfo): ListResp<T>()
